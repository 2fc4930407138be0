// Stand-in for Minecraft's Tessellator (class_289): keeps each quad of the frame (two opposite corners), its colour and blending.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.*;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    public static final List<String> drawn = new ArrayList<>();
    private final class_287 buffer = new class_287();
    public static class_289 method_1348() { return INSTANCE; }
    public class_287 method_1349() { return buffer; }

    /**
     * Records each group of four vertices as text instead of drawing; leftover vertices are
     * discarded.
     */
    public void method_1350() {
        for (int i = 0; i + 4 <= buffer.vertices.size(); i += 4) {
            double[] a = buffer.vertices.get(i), c = buffer.vertices.get(i + 2);
            drawn.add(String.format("quad from %d,%d to %d,%d in %d,%d,%d alpha %d, blended %s", (int) Math.min(a[0], c[0]),
                    (int) Math.min(a[1], c[1]), (int) Math.max(a[0], c[0]), (int) Math.max(a[1], c[1]),
                    (int) a[3], (int) a[4], (int) a[5], (int) a[6], RenderSystem.blending()));
        }
        buffer.vertices.clear();
    }
}
