/*
 * Checks the tower portal. Flint and steel on a stone-brick frame around a 2 by 3 air opening
 * fills the opening with tower_portal blocks, which take the player to the tower. The tower's
 * return portal leads back near the entry point. Broken frames, other items and a wider opening
 * all pass.
 */
package com.melrelix.tower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import org.junit.jupiter.api.Test;

class TowerPortalTest {

    private final Game game = new Game();

    /**
     * Builds a frame in the z=5 plane spanning x 0..3 and y 64..68, hollows x 1..2 and y 65..67,
     * applies the changes, then uses the held item on the bottom brick at 1 64 5.
     */
    private static String light(Game game, String... changes) {
        game.run("fill 0 64 5 3 68 5 minecraft:stone_bricks");
        game.run("fill 1 65 5 2 67 5 minecraft:air");
        game.run("hold minecraft:flint_and_steel");
        for (String change : changes) {
            game.run(change);
        }
        return game.run("use 1 64 5");
    }

    @Test
    void flintAndSteelLightsTheFrame() {
        String used = light(game);
        // The sound plays at 1 65 5, the opening block just above the clicked brick.
        assertTrue(used.contains("sound minecraft:item.flintandsteel.use (blocks) plays at 1 65 5") && used.contains("SUCCESS"), used);
        for (int x = 1; x <= 2; x++) {
            for (int y = 65; y <= 67; y++) {
                assertEquals(x + " " + y + " 5: subaru_tower:tower_portal[axis=x]\n", game.run("block " + x + " " + y + " 5"));
            }
        }
        assertTrue(game.run("look").contains("held: minecraft:flint_and_steel, damage 1"));

        // The same frame built in the x=10 plane, running along z, gives axis=z.
        game.run("fill 10 64 0 10 68 3 minecraft:stone_bricks");
        game.run("fill 10 65 1 10 67 2 minecraft:air");
        game.run("use 10 64 1");
        assertEquals("10 66 2: subaru_tower:tower_portal[axis=z]\n", game.run("block 10 66 2"));
    }

    @Test
    void thePortalLeadsToTheTowerAndItsReturnPortalBack() {
        light(game);
        // Yaw and pitch are set directly so the test can check that the trip keeps them.
        game.player.yaw = 90;
        game.player.pitch = 20;
        game.run("tp 1.5 65 5.5");
        game.run("tick 3");
        assertTrue(game.run("look").startsWith("Player in subaru_tower:tower at 3000.5 -2025 3000.5, yaw 90, pitch 20"));

        game.player.yaw = 0;
        game.run("tp 2984.5 -2030 3000.5");
        game.run("tick 3");
        String back = game.run("look");
        // The way back lands at 1.5 66 6.5, one block up and one along z from the entry at 1.5 65
        // 5.5. It also restores the entry's yaw of 90, even though yaw was set to 0 before the
        // return.
        assertTrue(back.startsWith("Player in minecraft:overworld at 1.5 66 6.5, yaw 90, pitch 20"), back);
    }

    @Test
    void theWayBackWithoutAnEntryPointLeadsToTheOverworldSpawn() {
        game.run("tp 2984.5 -2030 3000.5 subaru_tower:tower");
        game.run("tick 3");
        assertTrue(game.run("look").startsWith("Player in minecraft:overworld at 0.5 64 0.5"));
    }

    @Test
    void badFramesAndOtherItemsPass() {
        String[] changes = {
                "fill 0 66 5 0 66 5 minecraft:air", // a side block missing
                "fill 3 68 5 3 68 5 minecraft:air", // a corner missing
                "fill 2 66 5 2 66 5 minecraft:stone_bricks", // a block inside the opening
                "fill 1 64 5 1 64 5 minecraft:sand", // the clicked block is not stone bricks
                "hold minecraft:stick",
        };
        for (String change : changes) {
            Game fresh = new Game();
            assertTrue(light(fresh, change).contains("PASS"), change);
            assertEquals("1 65 5: minecraft:air\n", fresh.run("block 1 65 5"), change);
        }
        Game wide = new Game();
        // An opening widened to x 3..9, seven blocks wide, is refused too, and the flint and steel
        // takes no damage.
        assertTrue(light(wide, "fill 4 64 5 10 68 5 minecraft:stone_bricks", "fill 3 65 5 9 67 5 minecraft:air").contains("PASS"));
        assertTrue(wide.run("look").contains("damage 0"));
    }
}
