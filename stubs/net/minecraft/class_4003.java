// Stand-in for Minecraft's SpriteBillboardParticle (class_4003).
package net.minecraft;

public abstract class class_4003 extends class_703 {
    protected class_2960 sprite;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_18142(class_4002 spriteProvider) { sprite = spriteProvider.getSprite(field_3866, field_3847); }
    /**
     * Fixed full-texture UVs here; Minecraft's take them from the sprite.
     */
    protected float method_18133() { return 0; }
    protected float method_18134() { return 1; }
    protected float method_18135() { return 0; }
    protected float method_18136() { return 1; }
}
