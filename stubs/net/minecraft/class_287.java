// Stand-in for Minecraft's BufferBuilder (class_287).
package net.minecraft;

import java.util.*;

public class class_287 implements class_4588 {
    public final List<double[]> vertices = new ArrayList<>();
    public void method_1328(class_293.class_5596 drawMode, class_293 format) { vertices.clear(); }

    @Override public class_4588 method_22912(double x, double y, double z) {
        vertices.add(new double[] {x, y, z, 255, 255, 255, 255});
        return this;
    }

    /**
     * Texture coordinates are dropped here; Minecraft's buffer writes them into the vertex.
     */
    @Override public class_4588 method_22913(float u, float v) { return this; }

    @Override public class_4588 method_22915(float red, float green, float blue, float alpha) {
        return method_1336(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), Math.round(alpha * 255));
    }

    @Override public class_4588 method_1336(int red, int green, int blue, int alpha) {
        double[] vertex = vertices.get(vertices.size() - 1);
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        vertex[6] = alpha;
        return this;
    }

    /**
     * Light is dropped here too.
     */
    @Override public class_4588 method_22916(int light) { return this; }

    @Override public void method_1344() {
    }
}
