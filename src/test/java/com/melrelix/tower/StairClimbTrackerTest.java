/*
 * Checks the climb state end to end. The server sends climb_state when the player's state changes,
 * and again after a rejoin. The client then starts or stops the stair_climb sound, spawns
 * particles and draws a green tint, and each of these effects has its own ModConfig switch.
 */
package com.melrelix.tower;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melrelix.tower.client.ModConfig;
import com.melrelix.tower.client.SubaruTowerModClient;

import host.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StairClimbTrackerTest {

    private static final String GREEN = "packet subaru_tower:climb_state to Player: [true]";
    private static final String NOT_GREEN = "packet subaru_tower:climb_state to Player: [false]";
    /**
     * A quad blended DST_COLOR by ZERO multiplies the frame by 40,235,90, tinting it green rather
     * than covering it.
     */
    private static final String TINT = "quad from 0,0 to 427,240 in 40,235,90 alpha 255, blended DST_COLOR by ZERO";

    private final Game game = new Game();

    /**
     * The client flag and the ModConfig instance are static and outlive each Game, so they are
     * reset here for the next test.
     */
    @AfterEach
    void reset() {
        SubaruTowerModClient.isOnStairs = false;
        ModConfig.get().musicEnabled = ModConfig.get().particlesEnabled = ModConfig.get().greenTintEnabled = true;
    }

    @Test
    void climbingTurnsTheClientGreen() {
        game.run("tp 3000.5 -2000 3000.5 subaru_tower:tower");
        String tick = game.run("tick");
        assertTrue(tick.contains(GREEN) && tick.contains("sound subaru_tower:stair_climb (ambient) starts playing"), tick);
        // Five more ticks while still climbing send nothing, since the state has not changed.
        assertFalse(game.run("tick 5").contains("packet"));
        String look = game.run("look");
        assertTrue(look.contains("sounds playing: subaru_tower:stair_climb") && look.contains("particles: 6 live"), look);
        assertTrue(look.contains("4 vertices") && look.contains("drawn: " + TINT), look);

        // -2020 is only 12 above the floor at -2032, too low to count, so the state flips back.
        game.run("tp 3000.5 -2020 3000.5");
        assertTrue(game.run("tick").contains(NOT_GREEN));
        look = game.run("look");
        assertTrue(look.contains("sounds playing: none") && look.contains("drawn: nothing"), look);
    }

    @Test
    void onlyMoreThanTwentyAboveTheTowerBottomOrOnStairsIsGreen() {
        // -2012 is exactly 20 above the floor at -2032 and stays off; -2011, 21 above, turns
        // green.
        game.run("tp 3000.5 -2012 3000.5 subaru_tower:tower");
        assertFalse(game.run("tick").contains("packet"));
        game.run("tp 3000.5 -2011 3000.5");
        assertTrue(game.run("tick").contains(GREEN));
        game.run("tp 0.5 -2011 0.5 minecraft:overworld");
        assertTrue(game.run("tick").contains(NOT_GREEN));

        game.run("fill 0 64 0 0 64 0 minecraft:oak_stairs");
        game.run("tp 0.5 65 0.5");
        assertTrue(game.run("tick").contains(GREEN));
        // Standing at 64, inside the stair block, still counts, so the state stays green and no
        // packet is sent.
        game.run("tp 0.5 64 0.5");
        assertFalse(game.run("tick").contains("packet"));
    }

    @Test
    void settingsTurnEachEffectOffAndARejoinResendsTheState() {
        game.run("tp 3000.5 -2000 3000.5 subaru_tower:tower");
        game.run("tick");
        ModConfig.get().musicEnabled = false;
        assertTrue(game.run("tick").contains("sound subaru_tower:stair_climb stopped"));
        ModConfig.get().particlesEnabled = false;
        ModConfig.get().greenTintEnabled = false;
        game.run("tick 60");
        // After a rejoin the green state is sent again although it did not change, yet with music
        // off no sound starts.
        game.run("rejoin");
        String tick = game.run("tick");
        assertTrue(tick.contains(GREEN) && !tick.contains("starts playing"), tick);
        String look = game.run("look");
        assertTrue(look.contains("particles: 0 live") && look.contains("drawn: nothing"), look);
    }
}
