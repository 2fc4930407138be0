/*
 * Checks both ways into the settings screen, the pause menu's Subaru Tower button and key 39, and
 * that Done writes the toggled switches to config/subaru_tower.json.
 */
package com.melrelix.tower.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import host.Game;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SubaruTowerConfigScreenTest {

    private static final Path FILE = Path.of("config", "subaru_tower.json");
    private final Game game = new Game();

    @AfterEach
    void deleteSettings() throws Exception {
        Files.deleteIfExists(FILE);
    }

    @Test
    void thePauseMenuOpensTheSettingsAndDoneSavesThem() throws Exception {
        assertEquals("screen: Game Menu [Subaru Tower]\n", game.run("pause"));
        assertEquals("screen: Subaru Tower \u2014 Settings [Music: ON] [Particles: ON] [Green Tint: ON] [Done]\n",
                game.run("click Subaru Tower"));
        assertTrue(game.run("click Music").contains("[Music: OFF]"));
        assertEquals("screen: Game Menu [Subaru Tower]\n", game.run("click Done"));
        // Done saves and also returns to the screen that was open before, here the game menu.
        assertTrue(Files.readString(FILE).contains("\"musicEnabled\": false"));
    }

    @Test
    void theKeyOpensTheSettingsOnlyWhenNoScreenIsOpen() {
        assertTrue(game.run("key 39").startsWith("screen: Subaru Tower \u2014 Settings"));
        assertEquals("screen: none\n", game.run("click Done"));
        game.run("pause");
        // With the pause menu open, the key does nothing and the game menu stays.
        assertEquals("screen: Game Menu [Subaru Tower]\n", game.run("key 39"));
    }
}
