// Stand-in for Minecraft's SoundManager (class_1144).
package net.minecraft;

import host.Game;

import java.util.*;

public class class_1144 {
    public final List<class_1101> playing = new ArrayList<>();

    /**
     * Prints the sound and keeps it in a list rather than playing any audio.
     */
    public void method_4873(class_1101 sound) {
        sound.sound.announce("(" + sound.category + ") starts playing");
        playing.add(sound);
    }

    public void tick() {
        for (class_1101 sound : List.copyOf(playing)) {
            sound.method_16896();
            if (sound.isDone()) {
                playing.remove(sound);
                Game.print("sound " + sound.sound.id() + " stopped");
            }
        }
    }
}
