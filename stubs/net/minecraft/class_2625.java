// Stand-in for Minecraft's SignBlockEntity (class_2625).
package net.minecraft;

public class class_2625 {
    public final class_2338 pos;
    public class_8242 frontText;
    public class_2625(class_2338 pos, class_2680 state) { this.pos = pos; }

    /**
     * Reads only front_text; Minecraft also reads the back text and waxing.
     */
    public void method_11014(class_2487 nbt) {
        class_2520 front = nbt.get("front_text");
        if (front != null) {
            class_8242.field_43298.parse(class_2509.field_11560, front).result().ifPresent(text -> frontText = text);
        }
    }
}
