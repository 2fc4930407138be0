/*
 * Registers one simple particle type as subaru_tower:tower_spark during class loading; the empty
 * register() only gives the initializer a call that triggers that load.
 */
package com.melrelix.tower;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {

    public static final class_2400 TOWER_SPARK =
            register("tower_spark");

    private static class_2400 register(String name) {
        class_2960 id = new class_2960(SubaruTowerMod.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41180, id, FabricParticleTypes.simple());
    }

    public static void register() {
    }
}
