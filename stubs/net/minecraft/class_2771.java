// Stand-in for Minecraft's SlabType (class_2771).
package net.minecraft;

public enum class_2771 {
    field_12679("top"), field_12681("bottom");
    private final String id;
    class_2771(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
