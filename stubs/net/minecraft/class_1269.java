// Stand-in for Minecraft's ActionResult (class_1269).
package net.minecraft;

public enum class_1269 {
    field_5812("SUCCESS"), field_5811("PASS");
    private final String id;
    class_1269(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
