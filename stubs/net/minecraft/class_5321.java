// Stand-in for Minecraft's RegistryKey (class_5321).
package net.minecraft;

import java.util.*;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> INTERNED = new HashMap<>();
    private final class_2960 value;
    private class_5321(class_2960 value) { this.value = value; }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return intern(registry.value, value);
    }

    static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) { return intern(new class_2960("minecraft", "root"), id); }

    @SuppressWarnings("unchecked") private static synchronized <T> class_5321<T> intern(class_2960 registry, class_2960 value) {
        return (class_5321<T>) INTERNED.computeIfAbsent(registry + " " + value, k -> new class_5321<>(value));
    }

    /**
     * Prints only the value id; Minecraft's also names the registry.
     */
    @Override public String toString() { return value.toString(); }
}
