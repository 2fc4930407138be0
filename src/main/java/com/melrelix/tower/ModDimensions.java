/*
 * Holds the key subaru_tower:tower that names the Tower world; other classes compare a world's key
 * against it or pass it to the server to look the world up.
 */
package com.melrelix.tower;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModDimensions {

    public static final class_5321<class_1937> TOWER =
            class_5321.method_29179(class_7924.field_41223, new class_2960(SubaruTowerMod.MOD_ID, "tower"));

}
