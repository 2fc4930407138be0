// Stand-in for Minecraft's SpriteProvider (class_4002).
package net.minecraft;

import java.util.List;

public record class_4002(List<class_2960> sprites) {
    public class_2960 getSprite(int age, int maxAge) {
        // Clamps age and returns null for no sprites, where the game's provider indexes directly
        // and would throw.
        return sprites.isEmpty() ? null : sprites.get(Math.min(age, maxAge) * (sprites.size() - 1) / Math.max(maxAge, 1));
    }
}
