// Stand-in for Minecraft's SoundEvent (class_3414).
package net.minecraft;

import com.google.gson.JsonElement;
import host.Game;

import java.util.*;

public record class_3414(class_2960 id) {
    private static final Map<String, Set<String>> DECLARED = new HashMap<>();
    public static class_3414 method_47908(class_2960 id) { return new class_3414(id); }

    /**
     * Has no counterpart in the game: prints the sound and warns when a non-minecraft namespace's
     * sounds.json lacks its path.
     */
    void announce(String how) {
        Game.print("sound " + id + " " + how);
        Set<String> declared = DECLARED.computeIfAbsent(id.namespace(), ns -> {
            JsonElement json = Game.readJson("assets/" + ns + "/sounds.json");
            return json == null ? Set.of() : json.getAsJsonObject().keySet();
        });
        if (!id.namespace().equals("minecraft") && !declared.contains(id.path())) {
            Game.print("warning: assets/" + id.namespace() + "/sounds.json has no sound " + id.path());
        }
    }
}
