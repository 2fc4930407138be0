// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.*;

public class class_2487 extends class_2520 {
    public class_2487() { super(new LinkedHashMap<String, class_2520>()); }
    @SuppressWarnings("unchecked") Map<String, class_2520> entries() { return (Map<String, class_2520>) value; }
    public class_2520 method_10566(String key, class_2520 element) { return entries().put(key, element); }
    public class_2520 get(String key) { return entries().get(key); }
}
