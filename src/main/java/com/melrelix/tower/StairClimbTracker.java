/*
 * Once per server tick, checks every online player for a green state (standing on or in a stairs
 * block, or high enough in the Tower) and, only when that differs from the last value sent, sends
 * the player a single boolean on climb_state. greenEffectState remembers that last value per UUID
 * and is cleared on disconnect.
 */
package com.melrelix.tower;

import com.melrelix.tower.worldgen.TowerChunkGenerator;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2510;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class StairClimbTracker {

    public static final class_2960 CLIMB_STATE_PACKET =
            new class_2960(SubaruTowerMod.MOD_ID, "climb_state");

    /**
     * Measured from TowerChunkGenerator.MIN_Y with a strict >, so a player 20.0 above it is not
     * green and one 20.5 above is.
     */
    private static final int TOWER_GREEN_HEIGHT = 20;
    /**
     * A missing entry reads as false, so nothing is sent until a player first qualifies.
     */
    private static final Map<UUID, Boolean> greenEffectState = new HashMap<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tick(player);
            }
        });

        // A rejoining player starts from false again and gets a fresh true packet if they still
        // qualify.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                greenEffectState.remove(handler.method_32311().method_5667())
        );
    }

    private static void tick(class_3222 player) {
        UUID id = player.method_5667();
        class_2338 feet = player.method_24515();

        // Tests both the block under the feet and the feet block itself, so standing on top of a
        // stair and standing in a stair block's space both count.
        boolean onStairsBlock =
                player.method_37908().method_8320(feet.method_10074()).method_26204() instanceof class_2510 ||
                        player.method_37908().method_8320(feet).method_26204() instanceof class_2510;

        // Green in the Tower once more than TOWER_GREEN_HEIGHT blocks above y = -2032 (stairs or not)
        boolean highInTower =
                player.method_37908().method_27983() == ModDimensions.TOWER &&
                        player.method_23318() - TowerChunkGenerator.MIN_Y > TOWER_GREEN_HEIGHT;

        boolean shouldBeGreenNow = onStairsBlock || highInTower;
        boolean wasGreen = greenEffectState.getOrDefault(id, false);

        if (shouldBeGreenNow != wasGreen) {
            greenEffectState.put(id, shouldBeGreenNow);
            sendStairsState(player, shouldBeGreenNow);
        }
    }

    private static void sendStairsState(class_3222 player, boolean green) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(green);
        ServerPlayNetworking.send(player, CLIMB_STATE_PACKET, buf);
    }
}
