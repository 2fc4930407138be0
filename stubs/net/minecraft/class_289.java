// Stand-in for Minecraft's Tessellator (class_289).
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.*;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    public static final List<String> drawn = new ArrayList<>();
    private final class_287 buffer = new class_287();
    public static class_289 method_1348() { return INSTANCE; }
    public class_287 method_1349() { return buffer; }

    public void method_1350() {
        for (int i = 0; i + 4 <= buffer.vertices.size(); i += 4) {
            List<double[]> quad = buffer.vertices.subList(i, i + 4);
            double[] c = quad.get(0);
            drawn.add(String.format("quad from %d,%d to %d,%d in %d,%d,%d alpha %d, blended %s",
                    (int) quad.stream().mapToDouble(v -> v[0]).min().orElse(0), (int) quad.stream().mapToDouble(v -> v[1]).min().orElse(0),
                    (int) quad.stream().mapToDouble(v -> v[0]).max().orElse(0), (int) quad.stream().mapToDouble(v -> v[1]).max().orElse(0),
                    (int) c[3], (int) c[4], (int) c[5], (int) c[6], RenderSystem.blending()));
        }
        buffer.vertices.clear();
    }
}
