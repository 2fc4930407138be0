// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.*;

import java.util.*;

public class MinecraftServer {
    /**
     * Starts empty; Minecraft's server creates its worlds itself.
     */
    public final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_1928 gameRules = new class_1928();
    private final class_3324 playerManager = new class_3324();
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_1928 method_3767() { return gameRules; }
    public class_3324 method_3760() { return playerManager; }
}
