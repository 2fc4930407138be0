// Stand-in for Minecraft's SoundCategory (class_3419).
package net.minecraft;

public enum class_3419 {
    /**
     * Only three of Minecraft's categories.
     */
    field_15245("blocks"), field_15248("players"), field_15256("ambient");
    private final String id;
    class_3419(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
