// Stand-in for DataFixerUpper's DynamicOps: turns a String, Boolean, List or Map (String keys) into the format's value, and back.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T create(Object value);
    Object read(T input);
}
