/*
 * Builds the Tower portal block with its settings and registers it in the block registry as
 * subaru_tower:tower_portal when the class first loads; the empty register() exists so that the
 * initializer's call forces that load.
 */
package com.melrelix.tower;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    public static final TowerPortalBlock TOWER_PORTAL = registerBlock(
            "tower_portal",
            new TowerPortalBlock(class_4970.class_2251.method_9637()
                    .method_9634()
                    .method_9632(-1.0f)
                    .method_9626(class_2498.field_11537)
                    .method_9631(state -> 11)
            )
    );

    /**
     * Returns the registered instance typed as T, so the field keeps its TowerPortalBlock type.
     */
    private static <T extends class_2248> T registerBlock(String name, T block) {
        class_2960 id = new class_2960(SubaruTowerMod.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    public static void register() {}
}
