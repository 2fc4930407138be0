// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_5321<class_1937> spawnWorld;
    public class_2338 spawnPos;
    public class_3222(class_1937 world) { super(world); }

    /**
     * angle, forced and sendMessage are ignored here.
     */
    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        spawnWorld = dimension;
        spawnPos = pos;
    }
}
