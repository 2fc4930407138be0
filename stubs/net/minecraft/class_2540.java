// Stand-in for Minecraft's PacketByteBuf (class_2540).
package net.minecraft;

import java.util.*;

public class class_2540 {
    private final Deque<Object> values = new ArrayDeque<>();
    public class_2540 writeBoolean(boolean value) { values.add(value); return this; }
    /**
     * An empty buffer throws NullPointerException here, not IndexOutOfBoundsException.
     */
    public boolean readBoolean() { return (Boolean) values.poll(); }
    @Override public String toString() { return values.toString(); }
}
