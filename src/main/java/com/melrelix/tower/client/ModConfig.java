/*
 * Keeps the client's three on/off switches for music, particles and the green tint in one shared
 * instance. get() reads that instance from subaru_tower.json in the Fabric config folder on its
 * first call. Callers then change its public fields directly, and nothing reaches the file until
 * save() writes the whole object back as pretty-printed JSON.
 */
package com.melrelix.tower.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance;

    public boolean musicEnabled = true;
    public boolean particlesEnabled = true;
    public boolean greenTintEnabled = true;

    // Read from the file on first use; a missing or unreadable file gives the defaults.
    public static ModConfig get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("subaru_tower.json");
    }

    private static ModConfig load() {
        try (Reader reader = Files.newBufferedReader(file())) {
            // Gson gives null for an empty file, which also falls back to the defaults; keys
            // missing from the file keep their field initializers' true.
            ModConfig config = GSON.fromJson(reader, ModConfig.class);
            if (config != null) {
                return config;
            }
        } catch (IOException | JsonParseException e) {
            // Missing or unreadable: the defaults below.
        }
        return new ModConfig();
    }

    public void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(this));
        } catch (IOException e) {
            System.err.println("[subaru_tower] Could not save " + file() + ": " + e.getMessage());
        }
    }
}
