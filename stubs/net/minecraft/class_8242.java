// Stand-in for Minecraft's SignText (class_8242).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.*;
import java.util.stream.Collectors;

public class class_8242 {
    /**
     * Unlike Minecraft's, this codec skips filtered_messages and the four-line check.
     */
    public static final Codec<class_8242> field_43298 = RecordCodecBuilder.create(instance -> instance.group(
            class_2561.CODEC.listOf().fieldOf("messages").forGetter(text -> List.of(text.messages)),
            class_1767.CODEC.fieldOf("color").forGetter(text -> text.color),
            Codec.BOOL.fieldOf("has_glowing_text").forGetter(text -> text.glowing)
    ).apply(instance, (messages, color, glowing) -> {
        class_2561[] lines = messages.toArray(new class_2561[0]);
        return new class_8242(lines, lines, color, glowing);
    }));
    private final class_2561[] messages;
    private final class_1767 color;
    private final boolean glowing;

    /**
     * filteredMessages is ignored, unlike Minecraft's SignText, which stores it.
     */
    public class_8242(class_2561[] messages, class_2561[] filteredMessages, class_1767 color, boolean glowing) {
        this.messages = messages;
        this.color = color;
        this.glowing = glowing;
    }

    @Override public String toString() {
        return Arrays.stream(messages).map(line -> "\"" + line + "\"").collect(Collectors.joining(", "))
                + ", " + color + (glowing ? ", glowing" : ", not glowing");
    }
}
