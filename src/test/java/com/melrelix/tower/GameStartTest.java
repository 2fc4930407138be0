package com.melrelix.tower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melrelix.tower.worldgen.TowerChunkGenerator;

import host.Game;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class GameStartTest {

    @Test
    void startRegistersTheModAndBuildsTheTowerWorld() {
        Game game = new Game();
        assertNotNull(class_7923.field_41175.get(class_2960.of("subaru_tower:tower_portal")));
        assertNotNull(class_7923.field_41180.get(class_2960.of("subaru_tower:tower_spark")));
        assertNotNull(class_7923.field_41172.get(class_2960.of("subaru_tower:player_death")));
        assertNotNull(class_7923.field_41172.get(class_2960.of("subaru_tower:stair_climb")));
        assertNotNull(class_7923.field_41157.get(class_2960.of("subaru_tower:tower")));

        class_3218 tower = game.server.method_3847(ModDimensions.TOWER);
        assertInstanceOf(TowerChunkGenerator.class, tower.generator);
        assertEquals(-2032, tower.minY);
        assertTrue(game.startup.contains("game rule doImmediateRespawn: true"), game.startup);
    }
}
