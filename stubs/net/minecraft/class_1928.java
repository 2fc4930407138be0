// Stand-in for Minecraft's GameRules (class_1928).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.*;

public class class_1928 {
    public static final class_4313<class_4310> field_20638 = new class_4313<>("doImmediateRespawn");
    private final Map<class_4313<?>, class_4310> rules = new HashMap<>();

    @SuppressWarnings("unchecked") public <T extends class_4310> T method_20746(class_4313<T> key) {
        return (T) rules.computeIfAbsent(key, k -> new class_4310());
    }

    public record class_4313<T>(String name) {
    }

    public static class class_4310 {
        private boolean value;
        /**
         * The server argument is ignored; Minecraft uses it to announce the change.
         */
        public void method_20758(boolean value, MinecraftServer server) { this.value = value; }
        public boolean get() { return value; }
    }
}
