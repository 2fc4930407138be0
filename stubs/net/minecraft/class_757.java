// Stand-in for Minecraft's GameRenderer (class_757).
package net.minecraft;

public final class class_757 {
    public static Object method_34540() { return "position_color"; }
}
