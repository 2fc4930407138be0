// Stand-in for Minecraft's BiomeSource (class_1966).
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_1966 {
    public static final Codec<class_1966> field_24713 =
            Codec.STRING.fieldOf("biome").codec().xmap(class_1966::new, source -> source.biome);
    private final String biome;
    public class_1966(String biome) { this.biome = biome; }
}
