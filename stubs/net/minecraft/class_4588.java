// Stand-in for Minecraft's VertexConsumer (class_4588).
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(double x, double y, double z);
    class_4588 method_22913(float u, float v);
    class_4588 method_22915(float red, float green, float blue, float alpha);
    class_4588 method_1336(int red, int green, int blue, int alpha);
    class_4588 method_22916(int light);
    void method_1344();
}
