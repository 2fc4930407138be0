/*
 * Generates one cylindrical tower around block (3000, 3000). method_12088 fills each chunk at once
 * by walking every Y level and every column, and generateLevel picks at most one block state per
 * position through a fixed precedence chain: gift cake and sign, then the radius cut-off, floor
 * support, return portal, base floor, roof, wall ring, and finally two slab steps whose angles
 * come from the level index. The gift positions are computed once in static initialisers that
 * replay the same angle formula through topStepAngleFor, so the two formulas must stay in step.
 * The other generation hooks do nothing, and the height queries report fixed constants.
 */
package com.melrelix.tower.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.melrelix.tower.ModBlocks;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.class_1767;
import net.minecraft.class_1923;
import net.minecraft.class_1966;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2423;
import net.minecraft.class_2482;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2893;
import net.minecraft.class_2902;
import net.minecraft.class_3233;
import net.minecraft.class_4543;
import net.minecraft.class_4966;
import net.minecraft.class_5138;
import net.minecraft.class_5539;
import net.minecraft.class_6748;
import net.minecraft.class_7138;
import net.minecraft.class_8242;

/**
 * Builds the tower one chunk at a time, writing block states directly during generation.
 *
 *   - Floor         : a support layer at the bottom, the base floor directly above it.
 *   - Vertical wall : ring from radius 18 to 20 on every level up to the roof.
 *   - Steps         : slabs between radius 12 and 18, a bottom and a top slab per level,
 *                     rotating around the center as the tower rises.
 */
public class TowerChunkGenerator extends class_2794 {
    /**
     * Serialises only the "biome_source" field, read through method_12098 and rebuilt through the
     * single-argument constructor, so any new state kept by the generator needs a field here to
     * survive a save and load.
     */
    public static final MapCodec<TowerChunkGenerator> CODEC =
            RecordCodecBuilder.mapCodec((instance) -> instance.group(
                    class_1966.field_24713.fieldOf("biome_source").forGetter((gen) -> gen.method_12098())
            ).apply(instance, TowerChunkGenerator::new));

    public static final int CENTER_X = 3000;
    public static final int CENTER_Z = 3000;
    public static final int MIN_Y = -2032;
    /**
     * Together with MIN_Y this spans -2032 up to 2031 inclusive, and method_12088 uses it as the
     * number of levels to walk up from the chunk's bottom.
     */
    public static final int WORLD_HEIGHT = 4064;

    private static final int ROOF_Y = 2021;
    /**
     * Levels from 2007 (ROOF_Y - 15 + 1) up to 2020 get no steps, so the highest step level is
     * 2006, which TOP_STEP_Y relies on.
     */
    private static final int STAIRS_REMOVED_BELOW_ROOF = 15;
    private static final double OUTER_RADIUS = 20.0;
    private static final double WALL_INNER_RADIUS = 18.0;
    private static final double PATH_RADIUS = 15.0;

    // Step layout: the bottom slab of a level sits STEP_ANGLE_DEGREES before its top slab,
    // and each level turns by twice that angle.
    private static final double STEP_HALF_WIDTH = 3.0;
    /**
     * Example with floorY at -2031: level -2030 has index 0, with its bottom slab at 0° and top
     * slab at 15°; level -2029 has its bottom at 30° and top at 45°, so a full turn takes 12
     * levels.
     */
    private static final double STEP_ANGLE_DEGREES = 15.0;
    // Extra angular tolerance so steps of neighbouring angles overlap.
    private static final double OVERLAP_DEGREES = 3.0;

    private static final class_2680 WALL = class_2246.field_10056.method_9564();
    private static final class_2680 BASE_FLOOR = class_2246.field_10102.method_9564();
    private static final class_2680 FLOOR_SUPPORT = class_2246.field_10499.method_9564();
    // The roof uses the same block as the wall.
    private static final class_2680 ROOF = class_2246.field_10056.method_9564();
    private static final class_2680 STEP_SLAB_BOTTOM = class_2246.field_10136
            .method_9564()
            .method_11657(class_2482.field_11501, class_2771.field_12681);
    private static final class_2680 STEP_SLAB_TOP = class_2246.field_10136
            .method_9564()
            .method_11657(class_2482.field_11501, class_2771.field_12679);

    // The return portal stands on the base floor, 16 blocks west of the center.
    private static final int RETURN_PORTAL_REL_X = -16;
    private static final class_2680 RETURN_PORTAL_STATE = ModBlocks.TOWER_PORTAL
            .method_9564()
            .method_11657(class_2423.field_11310, class_2350.class_2351.field_11051);

    // Static gift marker on the top step.
    private static final class_2680 CAKE = class_2246.field_10183.method_9564();
    private static final class_2680 SIGN = class_2246.field_10121.method_9564();
    private static final class_2561[] GIFT_SIGN_MESSAGES = new class_2561[] {
            class_2561.method_43470(""),
            class_2561.method_43470("Happy birthday"),
            class_2561.method_43470("Robin"),
            class_2561.method_43470("")
    };
    private static final class_8242 GIFT_SIGN_TEXT = new class_8242(GIFT_SIGN_MESSAGES, GIFT_SIGN_MESSAGES, class_1767.field_7942, true);
    // The gift sits one block above the highest remaining step, along that step's angle;
    // the cake is placed at radius 14.5 and the sign at radius 15.5.
    private static final int TOP_STEP_Y = 2006;
    /**
     * Static fields initialise in textual order, so this must stay above CAKE_POS and SIGN_POS,
     * which read it through giftPos; placed below them it would still be 0.0 when they are
     * computed. For y 2006 the index is 4036 and the angle is (8073 × 15) % 360 = 135°.
     */
    private static final double TOP_STEP_ANGLE_DEGREES = topStepAngleFor(TOP_STEP_Y);
    private static final int GIFT_Y = 2007;
    /**
     * At 135° and radius 14.5 the offsets round to (-10, 10), giving (2990, 2007, 3010); SIGN_POS
     * at radius 15.5 rounds to (-11, 11).
     */
    private static final class_2338 CAKE_POS = giftPos(14.5);
    private static final class_2338 SIGN_POS = giftPos(15.5);

    public TowerChunkGenerator(class_1966 biomeSource) {
        super(biomeSource);
    }

    @Override
    protected Codec<? extends class_2794> method_28506() {
        return CODEC.codec();
    }

    @Override
    public void method_12108(
            class_3233 chunkRegion,
            long seed,
            class_7138 noiseConfig,
            class_4543 biomeAccess,
            class_5138 structureAccessor,
            class_2791 chunk,
            class_2893.class_2894 carverStep
    ) {
    }

    @Override
    public void method_12110(class_3233 region, class_5138 structures, class_7138 noiseConfig, class_2791 chunk) {
    }

    @Override
    public void method_12107(class_3233 region) {
    }

    @Override
    public int method_12104() {
        return WORLD_HEIGHT;
    }

    @Override
    public CompletableFuture<class_2791> method_12088(
            Executor executor,
            class_6748 blender,
            class_7138 noiseConfig,
            class_5138 structureAccessor,
            class_2791 chunk
    ) {
        // Populate the whole chunk, one Y level at a time, writing block states directly.
        class_1923 chunkPos = chunk.method_12004();
        int minY = chunk.method_31607();
        // maxY is exclusive, so a chunk whose bottom is -2032 is walked from -2032 through 2031,
        // and generateLevel returns at once for every level above ROOF_Y.
        int maxY = minY + method_12104();

        for (int y = minY; y < maxY; y++) {
            generateLevel(chunk, chunkPos, y, minY);
        }

        // All the work happens on the calling thread before returning; the executor is not used
        // and the future is already complete.
        return CompletableFuture.completedFuture(chunk);
    }

    private void generateLevel(class_2791 chunk, class_1923 chunkPos, int y, int minY) {
        if (y > ROOF_Y) {
            return;
        }

        // floorY and the level index come from the chunk's own bottom, while topStepAngleFor uses
        // MIN_Y, so the gift lines up with the steps only when the two agree.
        int floorY = minY + 1;
        boolean isFloorSupport = y == minY;
        boolean isBaseFloor = y == floorY;
        boolean isRoof = y == ROOF_Y;
        boolean skipStairs = !isFloorSupport && !isBaseFloor && !isRoof
                && y > ROOF_Y - STAIRS_REMOVED_BELOW_ROOF;

        int levelIndex = y - floorY - 1;
        double bottomStepAngle = 2.0 * levelIndex * STEP_ANGLE_DEGREES % 360.0;
        double topStepAngle = (2.0 * levelIndex + 1.0) * STEP_ANGLE_DEGREES % 360.0;

        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                int worldX = chunkPos.method_8326() + localX;
                int worldZ = chunkPos.method_8328() + localZ;
                int relX = worldX - CENTER_X;
                int relZ = worldZ - CENTER_Z;
                // The squares are taken in double so that columns far from the center, with large
                // offsets, cannot overflow int.
                double radius = Math.sqrt((double) relX * relX + (double) relZ * relZ);

                class_2338 pos = new class_2338(worldX, y, worldZ);

                // The gift cake and its sign take precedence over every other layer.
                if (pos.equals(CAKE_POS)) {
                    chunk.method_12010(pos, CAKE, false);
                    continue;
                }
                // The block state is written first. A fresh block entity then gets its text by
                // encoding GIFT_SIGN_TEXT to NBT under "front_text" and loading that NBT. If
                // encoding gives no result, the entity is still added, just without that key.
                if (pos.equals(SIGN_POS)) {
                    chunk.method_12010(pos, SIGN, false);
                    class_2625 signEntity = new class_2625(pos, SIGN);
                    class_2487 signNbt = new class_2487();
                    class_8242.field_43298.encodeStart(class_2509.field_11560, GIFT_SIGN_TEXT)
                            .result()
                            .ifPresent(nbt -> signNbt.method_10566("front_text", nbt));
                    signEntity.method_11014(signNbt);
                    chunk.method_12007(signEntity);
                    continue;
                }

                // Nothing beyond radius 20 is written, so chunks outside the tower receive only
                // the gift checks above.
                if (radius > OUTER_RADIUS) {
                    continue;
                }

                // Order matters here. The portal checks sit before isBaseFloor, so the frame's
                // bottom row at floorY replaces floor blocks. They also sit before the wall and
                // step checks, so steps crossing radius 16 cannot cut through the portal.
                if (isFloorSupport) {
                    chunk.method_12010(pos, FLOOR_SUPPORT, false);
                } else if (isReturnPortalFrame(relX, relZ, y, floorY)) {
                    chunk.method_12010(pos, WALL, false);
                } else if (isReturnPortalInterior(relX, relZ, y, floorY)) {
                    chunk.method_12010(pos, RETURN_PORTAL_STATE, false);
                } else if (isBaseFloor) {
                    chunk.method_12010(pos, BASE_FLOOR, false);
                } else if (isRoof) {
                    chunk.method_12010(pos, ROOF, false);
                } else if (radius >= WALL_INNER_RADIUS) {
                    chunk.method_12010(pos, WALL, false);
                } else if (skipStairs) {
                    // No steps directly below the roof.
                } else if (isPartOfStep(relX, relZ, radius, bottomStepAngle)) {
                    chunk.method_12010(pos, STEP_SLAB_BOTTOM, false);
                } else if (isPartOfStep(relX, relZ, radius, topStepAngle)) {
                    chunk.method_12010(pos, STEP_SLAB_TOP, false);
                }
            }
        }
    }

    /**
     * The frame is a ring in the plane relX -16: rows relZ -1 to 2 at floorY and floorY+4, plus
     * columns relZ -1 and 2 on the three levels between them, enclosing the 2 × 3 interior tested
     * by isReturnPortalInterior. Its farthest corner, (-16, 2), lies at radius about 16.1, inside
     * the outer cut-off.
     */
    private static boolean isReturnPortalFrame(int relX, int relZ, int y, int floorY) {
        if (relX != RETURN_PORTAL_REL_X) {
            return false;
        }

        boolean bottomOrTop = relZ >= -1 && relZ <= 2
                && (y == floorY || y == floorY + 4);
        boolean sideColumn = (relZ == -1 || relZ == 2)
                && y >= floorY + 1 && y <= floorY + 3;

        return bottomOrTop || sideColumn;
    }

    private static boolean isReturnPortalInterior(int relX, int relZ, int y, int floorY) {
        return relX == RETURN_PORTAL_REL_X
                && relZ >= 0 && relZ <= 1
                && y >= floorY + 1 && y <= floorY + 3;
    }

    // Angle the top stair occupies at a given Y (mirrors generateLevel's step pattern).
    private static double topStepAngleFor(int y) {
        // Assumes the chunk bottom equals MIN_Y, matching floorY in generateLevel.
        int floorY = MIN_Y + 1;
        int levelIndex = y - floorY - 1;
        return (2.0 * levelIndex + 1.0) * STEP_ANGLE_DEGREES % 360.0;
    }

    // Gift position at the given radius along the top step's angle, one block above it.
    private static class_2338 giftPos(double radius) {
        double rad = Math.toRadians(TOP_STEP_ANGLE_DEGREES);
        // Each offset is rounded separately to the nearest block rather than truncated toward the
        // center.
        int relX = (int) Math.round(radius * Math.cos(rad));
        int relZ = (int) Math.round(radius * Math.sin(rad));
        return new class_2338(CENTER_X + relX, GIFT_Y, CENTER_Z + relZ);
    }

    /**
     * Accepts radii from 12 (STEP_HALF_WIDTH × 4) up to 18, and columns whose angle lies within
     * 7.5° + 3° = 10.5° of stepAngle. Example: a column at -170° against a step at 180° gives
     * |-350| % 360 = 350, which folds to 10, so the column is part of the step.
     */
    private static boolean isPartOfStep(int relX, int relZ, double radius, double stepAngle) {
        if (radius < STEP_HALF_WIDTH * 4.0 || radius > WALL_INNER_RADIUS) {
            return false;
        }

        double columnAngle = Math.toDegrees(Math.atan2(relZ, relX));
        // atan2 gives degrees in (-180, 180] while stepAngle lies in [0, 360), so the difference
        // is reduced modulo 360 and then folded to the shorter arc.
        double diff = Math.abs(columnAngle - stepAngle) % 360.0;
        if (diff > 180.0) {
            diff = 360.0 - diff;
        }
        return diff <= STEP_ANGLE_DEGREES / 2.0 + OVERLAP_DEGREES;
    }

    @Override public int method_16398() { return 0; }
    @Override public int method_33730() { return MIN_Y; }
    /**
     * Reports the full WORLD_HEIGHT for every column and heightmap type, whatever blocks were
     * placed there.
     */
    @Override public int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig) { return method_12104(); }
    @Override public class_4966 method_26261(int x, int z, class_5539 world, class_7138 noiseConfig) {
        // The column starts at the world's bottom and has one entry per level of the world's
        // height, with no entries assigned.
        return new class_4966(world.method_31607(), new class_2680[world.method_31605()]);
    }
    @Override public void method_40450(List<String> text, class_7138 noiseConfig, class_2338 pos) {
        // No debug text.
    }
}
