// Stand-in for Minecraft's DyeColor (class_1767).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Arrays;

public enum class_1767 {
    /**
     * Only green exists here; Minecraft defines sixteen dye colors.
     */
    field_7942("green");

    public static final Codec<class_1767> CODEC = Codec.STRING.xmap(
            id -> Arrays.stream(values()).filter(c -> c.id.equals(id)).findFirst().orElseThrow(), c -> c.id);
    private final String id;
    class_1767(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
