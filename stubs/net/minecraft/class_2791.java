// Stand-in for Minecraft's Chunk (class_2791).
package net.minecraft;

import java.util.*;

public class class_2791 implements class_5539 {
    private final class_1923 pos;
    private final int bottomY;
    private final int height;
    private final class_2680[] states;
    final Map<class_2338, class_2625> blockEntities = new HashMap<>();

    public class_2791(class_1923 pos, int bottomY, int height) {
        this.pos = pos;
        this.bottomY = bottomY;
        this.height = height;
        this.states = new class_2680[16 * 16 * height];
    }

    private int index(class_2338 p) { return ((p.y() - bottomY) * 16 + (p.z() & 15)) * 16 + (p.x() & 15); }
    /**
     * Unset cells and heights outside the chunk give null here, where Minecraft's chunks give an
     * air state.
     */
    class_2680 get(class_2338 p) { return p.y() < bottomY || p.y() >= bottomY + height ? null : states[index(p)]; }
    public class_1923 method_12004() { return pos; }
    @Override public int method_31607() { return bottomY; }
    @Override public int method_31605() { return height; }

    public class_2680 method_12010(class_2338 p, class_2680 state, boolean moved) {
        class_2680 old = states[index(p)];
        states[index(p)] = state;
        return old;
    }

    public void method_12007(class_2625 blockEntity) { blockEntities.put(blockEntity.pos, blockEntity); }
}
