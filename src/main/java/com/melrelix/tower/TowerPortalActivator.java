package com.melrelix.tower;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1786;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2423;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

/**
 * Lights a rectangular frame of class_2246.field_10056 blocks when one is clicked with a
 * class_1786 item, then uses one durability.
 */
public class TowerPortalActivator {

    /**
     * Limits apply to interior width and height separately; 1 allows a single-cell opening.
     */
    private static final int MIN_SIZE = 1;  // internal opening (1×1 portal)
    private static final int MAX_SIZE = 8;  // internal opening (8×8 portal)

    public static void register() {
        UseBlockCallback.EVENT.register(TowerPortalActivator::onUseBlock);
    }

    private static class_1269 onUseBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        // On the client this passes, so only the server validates and fills the portal.
        if (world.method_8608()) return class_1269.field_5811;

        class_1799 stack = player.method_5998(hand);
        if (!(stack.method_7909() instanceof class_1786)) return class_1269.field_5811;

        class_2338 clicked = hitResult.method_17777();
        if (!world.method_8320(clicked).method_27852(class_2246.field_10056)) return class_1269.field_5811;

        // Null means no neighbor opened a valid frame; the use passes on with no durability lost.
        class_2338 activatedAt = findAndActivatePortal(world, clicked);
        if (activatedAt == null) return class_1269.field_5811;

        // Consume durability
        stack.method_7956(1, player, p -> p.method_20236(hand));
        world.method_8396(null, activatedAt, class_3417.field_15145, class_3419.field_15245, 1.0f, 1.0f);
        return class_1269.field_5812;
    }

    // Finds which of the 6 neighbors of the clicked block is air inside a frame,
    // then tries both axis orientations from that seed.
    private static class_2338 findAndActivatePortal(class_1937 world, class_2338 clicked) {
        // The first air neighbor that validates wins; the X flank is tried before Z for each.
        for (class_2350 dir : class_2350.values()) {
            class_2338 seed = clicked.method_10093(dir);
            if (world.method_8320(seed).method_26215()) {
                for (boolean xFlank : new boolean[]{true, false}) {
                    if (tryActivateFrom(world, seed, xFlank)) {
                        return seed; // any block in the opening
                    }
                }
            }
        }
        return null;
    }

    // Returns a block at (w, h) offset from center, along xFlank (X axis) or Z axis.
    private static class_2338 offset(class_2338 center, boolean xFlank, int w, int h) {
        // h is always vertical; w runs along X or Z. Example: offset(c, false, 2, 1) is c + (0, 1,
        // 2).
        return xFlank ? center.method_10069(w, h, 0) : center.method_10069(0, h, w);
    }

    private static boolean isAir(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_26215();
    }

    private static boolean isFrame(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_27852(class_2246.field_10056);
    }

    // Scans outward from seed along xFlank axis to find interior bounds, validates the frame, fills with portal.
    private static boolean tryActivateFrom(class_1937 world, class_2338 seed, boolean xFlank) {
        // Scan horizontally (the width axis)
        int left = 0;
        while (left > -MAX_SIZE && isAir(world, offset(seed, xFlank, left - 1, 0))) left--;
        int right = 0;
        while (right < MAX_SIZE && isAir(world, offset(seed, xFlank, right + 1, 0))) right++;

        // Both flank cells must be frame blocks
        if (!isFrame(world, offset(seed, xFlank, left - 1, 0))) return false;
        if (!isFrame(world, offset(seed, xFlank, right + 1, 0))) return false;

        // Example: left = -2, right = 3 gives width 6. The scans can reach -8 and 8 (width 17),
        // which fails the check below.
        int width = right - left + 1;
        if (width < MIN_SIZE || width > MAX_SIZE) return false;

        // Scan vertically
        int bottom = 0;
        while (bottom > -MAX_SIZE && isAir(world, offset(seed, xFlank, 0, bottom - 1))) bottom--;
        int top = 0;
        while (top < MAX_SIZE && isAir(world, offset(seed, xFlank, 0, top + 1))) top++;

        // Both cap cells must be frame blocks
        if (!isFrame(world, offset(seed, xFlank, 0, bottom - 1))) return false;
        if (!isFrame(world, offset(seed, xFlank, 0, top + 1))) return false;

        // The scans follow only the seed's row and column; the loops below confirm the whole
        // rectangle is air inside a closed frame.
        int height = top - bottom + 1;
        if (height < MIN_SIZE || height > MAX_SIZE) return false;

        // All interior cells must be air
        for (int w = left; w <= right; w++)
            for (int h = bottom; h <= top; h++)
                if (!isAir(world, offset(seed, xFlank, w, h))) return false;

        // Full perimeter must be frame blocks
        for (int w = left - 1; w <= right + 1; w++) {
            // Corners are included here because w runs from left - 1 to right + 1.
            if (!isFrame(world, offset(seed, xFlank, w, bottom - 1))) return false;
            if (!isFrame(world, offset(seed, xFlank, w, top + 1))) return false;
        }
        for (int h = bottom; h <= top; h++) {
            if (!isFrame(world, offset(seed, xFlank, left - 1, h))) return false;
            if (!isFrame(world, offset(seed, xFlank, right + 1, h))) return false;
        }

        // Valid — fill interior
        class_2680 portalState = ModBlocks.TOWER_PORTAL.method_9564()
                .method_11657(class_2423.field_11310,
                        xFlank ? class_2350.class_2351.field_11048 : class_2350.class_2351.field_11051);

        // Every interior cell gets the same axis value: field_11048 for an X-flank opening,
        // field_11051 otherwise.
        for (int w = left; w <= right; w++)
            for (int h = bottom; h <= top; h++)
                world.method_8652(offset(seed, xFlank, w, h), portalState, 3);

        return true;
    }
}
