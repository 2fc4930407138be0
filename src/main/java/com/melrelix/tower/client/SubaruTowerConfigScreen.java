/*
 * Builds a settings screen whose three toggles write straight into the shared ModConfig instance
 * as they are clicked. Its Done button and its close path both call save() on that instance and
 * then switch back to the screen that opened it.
 */
package com.melrelix.tower.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

/**
 * Config screen for {@code subaru_tower} with three toggle buttons and a Done
 * button.
 */
@Environment(EnvType.CLIENT)
public class SubaruTowerConfigScreen extends class_437 {

    private static final int BUTTON_WIDTH = 240;
    private static final int BUTTON_HEIGHT = 20;
    private static final int SPACING = 24;

    private final class_437 parent;

    public SubaruTowerConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Subaru Tower \u2014 Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        ModConfig config = ModConfig.get();

        // Centres every control horizontally; on a screen 400 wide, left is 200 - 120 = 80.
        int left = this.field_22789 / 2 - BUTTON_WIDTH / 2;
        int y = 40;

        // Each toggle starts from the current config value, and its callback writes the new value
        // back at once, so a change takes effect before Done is pressed. The three rows land at y
        // 40, 64 and 88.
        this.method_37063(class_5676.method_32613(config.musicEnabled)
                .method_32617(left, y, BUTTON_WIDTH, BUTTON_HEIGHT,
                        class_2561.method_43470("Music"),
                        (button, value) -> config.musicEnabled = value));
        y += SPACING;

        this.method_37063(class_5676.method_32613(config.particlesEnabled)
                .method_32617(left, y, BUTTON_WIDTH, BUTTON_HEIGHT,
                        class_2561.method_43470("Particles"),
                        (button, value) -> config.particlesEnabled = value));
        y += SPACING;

        this.method_37063(class_5676.method_32613(config.greenTintEnabled)
                .method_32617(left, y, BUTTON_WIDTH, BUTTON_HEIGHT,
                        class_2561.method_43470("Green Tint"),
                        (button, value) -> config.greenTintEnabled = value));
        // Adds 6 extra pixels of gap, which puts Done at 88 + 24 + 6 = 118.
        y += SPACING + 6;

        // Done goes through method_25419, so it saves and returns to the parent the same way as
        // any other close.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
                .method_46434(left, y, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float tickDelta) {
        this.method_25420(drawContext);
        // Draws the title in white, centred at y 15, after the background and before super draws
        // the buttons on top.
        drawContext.method_27534(this.field_22793, this.method_25440(), this.field_22789 / 2, 15, 0xFFFFFF);
        super.method_25394(drawContext, mouseX, mouseY, tickDelta);
    }

    @Override
    public void method_25419() {
        // The save runs before the screen switch. Parent is null when the keybind opened this
        // screen, and a screen from the pause menu when the pause-menu button did.
        ModConfig.get().save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
