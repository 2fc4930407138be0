/*
 * Acts only on players among server-side deaths: it plays the mod's death sound at the block where
 * they died, and if they died in the Tower it moves their respawn point to that block.
 */
package com.melrelix.tower;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class PlayerDeathSound {

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register(PlayerDeathSound::onAfterDeath);
    }

    private static void onAfterDeath(class_1309 entity, class_1282 damageSource) {
        if (!(entity instanceof class_3222 player)) return;

        // A null player excludes no listener, so the dying player hears the sound too.
        player.method_37908().method_8396(
            null,
            player.method_24515(),
            ModSounds.PLAYER_DEATH,
            class_3419.field_15248,
            1.0f,
            1.0f
        );

        // Respawn at the death position when dying inside the tower
        if (player.method_37908().method_27983() == ModDimensions.TOWER) {
            // The true flag forces the point even without a bed or anchor there; false skips the
            // chat message.
            player.method_26284(ModDimensions.TOWER, player.method_24515(), player.method_36454(), true, false);
        }
    }
}
