/*
 * Teleports into the tower dimension and reads back blocks the generator placed there. The checks
 * cover a barrier floor with sand above it, stone-brick walls with air outside them, a cake with a
 * sign, the stair slabs where steps overlap, and the return portal inside its frame.
 */
package com.melrelix.tower.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Game;
import org.junit.jupiter.api.Test;

class TowerChunkGeneratorTest {

    private final Game game = new Game();

    /**
     * Drops the "x y z: " prefix of the block command's reply, keeping only the state text.
     */
    private String block(int x, int y, int z) {
        String line = game.run("block " + x + " " + y + " " + z);
        return line.substring(line.indexOf(": ") + 2).trim();
    }

    @Test
    void theTowerIsBuiltWhereItsChunksAreRead() {
        game.run("tp 3000.5 -2025 3000.5 subaru_tower:tower");
        assertEquals("minecraft:barrier", block(3000, -2032, 3000));
        assertEquals("minecraft:sand", block(3000, -2031, 3000));
        assertEquals("minecraft:stone_bricks", block(3019, -2000, 3000));
        assertEquals("minecraft:air", block(3021, -2000, 3000));
        assertEquals("minecraft:stone_bricks", block(3000, 2021, 3000));
        assertEquals("minecraft:air", block(3015, 2010, 3000));
        assertEquals("minecraft:cake", block(2990, 2007, 3010));
        assertEquals("minecraft:oak_sign, sign: \"\", \"Happy birthday\", \"Robin\", \"\", green, glowing", block(2989, 2007, 3011));
    }

    @Test
    void whereStepsOverlapTheBottomSlabWins() {
        game.run("tp 3000.5 -2025 3000.5 subaru_tower:tower");
        // First level (y -2030): bottom step at 0 degrees, top step at 15.
        assertEquals("minecraft:smooth_stone_slab[type=bottom]", block(3015, -2030, 3000));
        // A block covered by both steps must read as the bottom slab; a top slab shows where only
        // the upper step lies.
        assertEquals("minecraft:smooth_stone_slab[type=bottom]", block(3017, -2030, 3003));
        assertEquals("minecraft:smooth_stone_slab[type=top]", block(3014, -2030, 3003));
        assertEquals("minecraft:air", block(3013, -2030, 3008));
    }

    @Test
    void theReturnPortalStandsInItsFrame() {
        game.run("tp 3000.5 -2025 3000.5 subaru_tower:tower");
        for (int z = 2999; z <= 3002; z++) {
            for (int y = -2031; y <= -2027; y++) {
                // The 2 by 3 opening is z 3000..3001 by y -2030..-2028; every other cell of the 4
                // by 5 frame at x 2984 is stone bricks.
                boolean opening = z >= 3000 && z <= 3001 && y >= -2030 && y <= -2028;
                assertEquals(opening ? "subaru_tower:tower_portal[axis=z]" : "minecraft:stone_bricks", block(2984, y, z), z + " " + y);
            }
        }
        // The cell just past the frame's edge, at z 3003, is air.
        assertEquals("minecraft:air", block(2984, -2029, 3003));
    }
}
