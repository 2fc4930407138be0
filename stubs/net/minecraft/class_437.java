// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

import java.util.*;

public class class_437 {
    public final List<class_4185> buttons = new ArrayList<>();
    protected final class_327 field_22793 = new class_327();
    protected class_310 field_22787;
    protected int field_22789;
    protected int height;
    private final class_2561 title;
    protected class_437(class_2561 title) { this.title = title; }

    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.height = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public class_2561 method_25440() { return title; }
    protected <T extends class_4185> T method_37063(T child) { buttons.add(child); return child; }

    /**
     * Draws nothing here; Minecraft's screen renders its added widgets.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float tickDelta) {
    }

    public void method_25420(class_332 context) {
    }

    public void method_25419() { field_22787.method_1507(null); }
    public boolean method_25421() { return true; }
}
