/*
 * Times and performs travel through Tower portal blocks. Every contact call raises a per-entity
 * count, and the fourth call clears it and teleports. Entering from another world saves a return
 * point one block off the portal plane and sends the entity to a fixed spot in the Tower; leaving
 * the Tower consumes that saved point, or goes to the overworld spawn when there is none. Both
 * maps are keyed by UUID and held only in memory, and counts are not cleared when an entity walks
 * out, so partial counts carry over to the next contact.
 */
package com.melrelix.tower;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.dimension.v1.FabricDimensions;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2423;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.server.MinecraftServer;

public class TowerPortalTeleporter {

    /**
     * Compared with the count after incrementing: calls 1 to 3 are stored, and call 4 teleports.
     */
    private static final int TELEPORT_DELAY_TICKS = 4; // ~0.2 seconds before teleporting

    private record EntryPoint(class_5321<class_1937> dimension, class_243 pos, float yaw, float pitch) {}

    private static final Map<UUID, Integer> portalTimers = new HashMap<>();
    private static final Map<UUID, EntryPoint> entryPoints = new HashMap<>();

    public static void onInsidePortal(class_3218 world, class_2338 pos, class_1297 entity) {
        UUID id = entity.method_5667();
        int ticks = portalTimers.getOrDefault(id, 0) + 1;

        if (ticks < TELEPORT_DELAY_TICKS) {
            portalTimers.put(id, ticks);
            return;
        }

        // Removed before teleporting so the next portal contact starts counting from zero.
        portalTimers.remove(id);
        teleport(world, pos, entity);
    }

    private static void teleport(class_3218 currentWorld, class_2338 portalPos, class_1297 entity) {
        MinecraftServer server = currentWorld.method_8503();
        UUID id = entity.method_5667();
        boolean leavingTower = currentWorld.method_27983() == ModDimensions.TOWER;

        class_5321<class_1937> destinationKey;
        class_243 destinationPos = null;
        float yaw = entity.method_36454();
        float pitch = entity.method_36455();

        if (leavingTower) {
            // remove() makes each saved point single-use; a second exit without a new entry lands
            // at the overworld spawn.
            EntryPoint entry = entryPoints.remove(id);
            if (entry != null) {
                destinationKey = entry.dimension();
                destinationPos = entry.pos();
                yaw = entry.yaw();
                pitch = entry.pitch();
            } else {
                destinationKey = class_1937.field_25179;
            }
        } else {
            class_2338 safeReturnPos = offPortalPlane(currentWorld, portalPos);
            // put() replaces any earlier point. Example: an X-axis portal block at (10, 64, 5)
            // saves the return point (10.5, 64, 6.5).
            entryPoints.put(id, new EntryPoint(
                    currentWorld.method_27983(),
                    new class_243(safeReturnPos.method_10263() + 0.5, safeReturnPos.method_10264(), safeReturnPos.method_10260() + 0.5),
                    yaw,
                    pitch
            ));
            destinationKey = ModDimensions.TOWER;
            // Every entry, from any portal, arrives at this same point.
            destinationPos = new class_243(3000.5, -2025, 3000.5);
        }

        class_3218 destination = server.method_3847(destinationKey);
        if (destination == null) return;

        // Reached only when leaving without a saved point; uses the destination's spawn block,
        // centred on X and Z.
        if (destinationPos == null) {
            class_2338 spawnPos = destination.method_43126();
            destinationPos = new class_243(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        }

        FabricDimensions.teleport(entity, destination, new class_5454(
                destinationPos, class_243.field_1353, yaw, pitch
        ));
    }

    private static class_2338 offPortalPlane(class_3218 world, class_2338 portalPos) {
        class_2680 state = world.method_8320(portalPos);
        // Falls back to the X axis when the block at that position lacks the axis property.
        class_2350.class_2351 axis = state.method_28498(class_2423.field_11310)
                ? state.method_11654(class_2423.field_11310)
                : class_2350.class_2351.field_11048;
        // X-axis portals step one block south and Z-axis portals one block east, moving out of the
        // portal's plane.
        class_2350 offsetDir = axis == class_2350.class_2351.field_11048 ? class_2350.field_11035 : class_2350.field_11034;
        return portalPos.method_10093(offsetDir);
    }
}
