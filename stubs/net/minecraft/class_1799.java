// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(new class_1792("minecraft:air", 0));
    private final class_1792 item;
    public int count = 1;
    public int damage;
    public class_1799(class_1792 item) { this.item = item; }
    public class_1792 method_7909() { return item; }
    public boolean isEmpty() { return this == EMPTY || count <= 0; }

    /**
     * Ignores Unbreaking and creative mode, which Minecraft's damage method checks.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            count--;
            damage = 0;
            breakCallback.accept(entity);
        }
    }
}
