// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

import java.util.*;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public final List<class_703> particles = new ArrayList<>();
    public final List<Runnable> tasks = new ArrayList<>();
    private final class_1144 soundManager = new class_1144();
    private final class_1041 window = new class_1041();
    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1144 method_1483() { return soundManager; }
    public class_1041 method_22683() { return window; }
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * A null screen simply closes it here; Minecraft may open the title or death screen instead.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) return;
        screen.init(this, window.method_4486(), window.method_4502());
        for (ScreenEvents.AfterInit listener : ScreenEvents.AFTER_INIT.listeners()) {
            listener.afterInit(this, screen, window.method_4486(), window.method_4502());
        }
    }
}
