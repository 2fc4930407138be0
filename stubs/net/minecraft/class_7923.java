// Stand-in for Minecraft's Registries (class_7923).
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    public static final class_2378<class_2400> field_41180 = new class_2378<>();
    public static final class_2378<Codec<? extends class_2794>> field_41157 = new class_2378<>();
    public static final class_2378<class_3414> field_41172 = new class_2378<>();
}
