package com.melrelix.tower.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

/**
 * Repeating ambient music played while the player is climbing. Checks
 * {@link SubaruTowerModClient#isOnStairs} each tick and stops once it clears.
 */
@Environment(EnvType.CLIENT)
public class TowerAmbientSound extends class_1101 {

    /**
     * One instance is created per packet that reports climbing. It ends itself in method_16896, so
     * no caller keeps a reference.
     */
    public TowerAmbientSound(class_3414 sound) {
        super(sound, class_3419.field_15256, class_1113.method_43221());
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_18936 = true;
        this.field_5440 = class_1113.class_1114.field_5478;
    }

    @Override
    public void method_16896() {
        // Stop as soon as the player leaves the climb or music is turned off.
        if (!SubaruTowerModClient.isOnStairs || !ModConfig.get().musicEnabled) {
            this.method_24876();
        }
    }
}
