/*
 * Checks the death hook: a player's death plays player_death at the block where the player died. A
 * death in the tower also makes that block the spawn point, so the respawn lands there. Deaths in
 * the overworld, or of an entity that is not a player, leave the spawn point unset.
 */
package com.melrelix.tower;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import net.minecraft.class_1309;
import org.junit.jupiter.api.Test;

class PlayerDeathSoundTest {

    private final Game game = new Game();

    @Test
    void dyingInTheTowerRespawnsWhereThePlayerFell() {
        game.run("tp 3000.5 -2000 3000.5 subaru_tower:tower");
        String died = game.run("die");
        assertTrue(died.contains("sound subaru_tower:player_death (players) plays at 3000 -2000 3000"), died);
        // Respawn adds 0.5 to the stored block 3000, centring the player at 3000.5, while the
        // sound is placed at the block itself.
        assertTrue(died.contains("Player respawned in subaru_tower:tower at 3000.5 -2000 3000.5"), died);
        assertTrue(game.run("look").contains("spawn point: subaru_tower:tower 3000 -2000 3000"));
    }

    @Test
    void dyingElsewhereOrNotAsAPlayerChangesNoSpawn() {
        game.run("tp 5.5 70 5.5");
        String died = game.run("die");
        assertTrue(died.contains("sound subaru_tower:player_death (players) plays at 5 70 5"), died);
        assertTrue(died.contains("Player respawned in minecraft:overworld at 0.5 64 0.5"), died);

        class_1309 other = new class_1309(game.server.method_3847(ModDimensions.TOWER));
        game.kill(other);
        String after = game.run("look");
        assertFalse(after.contains("player_death"), after);
        assertTrue(after.contains("spawn point: none"), after);
    }
}
