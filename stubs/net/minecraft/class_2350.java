// Stand-in for Minecraft's Direction (class_2350) and its Axis (class_2351).
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), field_11035(0, 0, 1), WEST(-1, 0, 0), field_11034(1, 0, 0);
    final int x;
    final int y;
    final int z;
    class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public enum class_2351 {
        /**
         * Only two axes here; Minecraft's Axis also has y.
         */
        field_11048("x"), field_11051("z");
        private final String id;
        class_2351(String id) { this.id = id; }
        @Override public String toString() { return id; }
    }
}
