/*
 * Declares the mod's two sounds, registering each under the mod's namespace while the class
 * initializes, player_death first.
 */
package com.melrelix.tower;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    public static final class_3414 PLAYER_DEATH =
            register("player_death");
    public static final class_3414 STAIR_CLIMB =
            register("stair_climb");

    /**
     * One id serves as both the registry key and the sound's own id, e.g.
     * subaru_tower:stair_climb, as the tests hear it.
     */
    private static class_3414 register(String name) {
        class_2960 id = new class_2960(SubaruTowerMod.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Empty: calling it loads the class, whose static initializer registers both sounds.
     */
    public static void register() {
    }
}
