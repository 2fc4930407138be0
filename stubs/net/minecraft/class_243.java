// Stand-in for Minecraft's Vec3d (class_243).
package net.minecraft;

import host.Game;

public record class_243(double x, double y, double z) {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public double method_10216() { return x; }
    public double method_10214() { return y; }
    public double method_10215() { return z; }
    /**
     * Prints plain spaced numbers, unlike Minecraft's bracketed, comma-separated form.
     */
    @Override public String toString() { return Game.num(x) + " " + Game.num(y) + " " + Game.num(z); }
}
