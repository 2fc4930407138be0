// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

import host.Game;

import java.util.*;

public class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public class_1309(class_1937 world) { super(world); }
    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.EMPTY); }
    public void setStackInHand(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
    /**
     * Prints a line instead of sending the game's break status for that hand to the world.
     */
    public void method_20236(class_1268 hand) { Game.print("the " + method_5998(hand).method_7909() + " in " + this + "'s hand broke"); }
}
