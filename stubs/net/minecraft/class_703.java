// Stand-in for Minecraft's Particle (class_703).
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    protected final class_5819 field_3840 = new class_5819();
    protected double field_3874, field_3854, field_3871, field_3858, field_3838, field_3856, field_3852, field_3869, field_3850;
    protected float field_3844;
    protected boolean field_3862 = true;
    protected float field_3861 = 1, field_3842 = 1, field_3859 = 1, field_3841 = 1;
    protected int field_3847 = 20;
    protected int field_3866;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.world = world;
        field_3858 = field_3874 = x;
        field_3838 = field_3854 = y;
        field_3856 = field_3871 = z;
        field_3852 = velocityX;
        field_3869 = velocityY;
        field_3850 = velocityZ;
    }

    /**
     * No drag or block collision here; Minecraft's particles slow their velocity each tick and
     * stop on blocks.
     */
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            dead = true;
            return;
        }
        field_3869 -= 0.04 * field_3844;
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
    }

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);
    public abstract class_3999 method_18122();
    public void method_3083(float alpha) { field_3841 = alpha; }
    public void method_3084(float red, float green, float blue) { field_3861 = red; field_3842 = green; field_3859 = blue; }
    /**
     * Always full brightness here; Minecraft's reads the light at the particle's block.
     */
    public int method_3068(float tickDelta) { return 0xF000F0; }
    public boolean isAlive() { return !dead; }

    @Override public String toString() {
        return String.format("age %d of %d at %.2f %.2f %.2f, alpha %.2f", field_3866, field_3847, field_3874, field_3854, field_3871, field_3841);
    }
}
