// Stand-in for Minecraft's MovingSoundInstance (class_1101).
package net.minecraft;

public abstract class class_1101 implements class_1113 {
    public final class_3414 sound;
    public final class_3419 category;
    protected boolean field_5446;
    protected int field_5451;
    protected boolean field_18936;
    protected class_1113.class_1114 field_5440 = class_1113.class_1114.LINEAR;
    private boolean done;

    /**
     * The random argument is ignored; Minecraft keeps it for picking sound variants.
     */
    protected class_1101(class_3414 sound, class_3419 category, class_5819 random) {
        this.sound = sound;
        this.category = category;
    }

    public abstract void method_16896();
    protected final void method_24876() { done = true; }
    public boolean isDone() { return done; }
}
