// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

import java.util.*;

public class class_3218 extends class_1937 {
    public final class_2794 generator;
    public final int minY;
    public final int height;
    private final MinecraftServer server;
    private final Map<class_1923, class_2791> chunks = new HashMap<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_2794 generator, int minY, int height) {
        super(key, false);
        this.server = server;
        this.generator = generator;
        this.minY = minY;
        this.height = height;
    }

    public MinecraftServer method_8503() { return server; }

    private class_2791 chunk(class_2338 pos) {
        return chunks.computeIfAbsent(new class_1923(pos.x() >> 4, pos.z() >> 4), p -> {
            class_2791 chunk = new class_2791(p, minY, height);
            // Runs only the noise step, with nulls on the caller's thread; Minecraft's world also
            // runs surface, carver and feature steps.
            generator.method_12088(Runnable::run, null, null, null, chunk).join();
            return chunk;
        });
    }

    public class_2625 blockEntity(class_2338 pos) { return generator == null ? null : chunk(pos).blockEntities.get(pos); }

    @Override protected class_2680 generated(class_2338 pos) {
        class_2680 state = generator == null ? null : chunk(pos).get(pos);
        return state != null ? state : super.generated(pos);
    }
}
