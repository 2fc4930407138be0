// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

public class class_1792 {
    private final String id;
    final int maxDamage;
    public class_1792(String id, int maxDamage) { this.id = id; this.maxDamage = maxDamage; }
    @Override public String toString() { return id; }
}
