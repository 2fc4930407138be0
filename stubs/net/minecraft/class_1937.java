// Stand-in for Minecraft's World (class_1937).
package net.minecraft;

import java.util.*;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, new class_2960("minecraft", "overworld"));
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5321<class_1937> key;
    private final boolean client;
    protected class_1937(class_5321<class_1937> key, boolean client) { this.key = key; this.client = client; }
    public class_5321<class_1937> method_27983() { return key; }
    public boolean method_8608() { return client; }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : generated(pos);
    }

    protected class_2680 generated(class_2338 pos) { return class_2246.field_10124.method_9564(); }
    /**
     * Flags are ignored and the result is always true; Minecraft returns false for positions
     * outside build height.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { blocks.put(pos, state); return true; }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sound.announce("(" + category + ") plays at " + pos);
    }

    public class_2338 method_43126() { return new class_2338(0, 64, 0); }
}
