/*
 * Starts one Game and checks the result: the tower dimension uses TowerChunkGenerator with its
 * lowest y at -2032, and the startup log reports doImmediateRespawn as true.
 */
package com.melrelix.tower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melrelix.tower.worldgen.TowerChunkGenerator;

import host.Game;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

class GameStartTest {

    @Test
    void startRegistersTheModAndBuildsTheTowerWorld() {
        Game game = new Game();
        class_3218 tower = game.server.method_3847(ModDimensions.TOWER);
        assertInstanceOf(TowerChunkGenerator.class, tower.generator);
        assertEquals(-2032, tower.minY);
        assertTrue(game.startup.contains("game rule doImmediateRespawn: true"), game.startup);
    }
}
