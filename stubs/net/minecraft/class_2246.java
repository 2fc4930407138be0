// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(settings()));
    public static final class_2248 field_10056 = register("stone_bricks", new class_2248(settings()));
    public static final class_2248 field_10102 = register("sand", new class_2248(settings()));
    public static final class_2248 field_10499 = register("barrier", new class_2248(settings()));
    public static final class_2248 field_10183 = register("cake", new class_2248(settings()));
    public static final class_2248 field_10121 = register("oak_sign", new class_2248(settings()));
    public static final class_2248 field_10136 = register("smooth_stone_slab", new class_2482(settings()));
    public static final class_2248 OAK_STAIRS = register("oak_stairs", new class_2510(settings()));

    /**
     * Every block gets the same default settings, unlike Minecraft's per-block strength and
     * sounds.
     */
    private static class_4970.class_2251 settings() { return class_4970.class_2251.method_9637(); }

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", name), block);
    }
}
