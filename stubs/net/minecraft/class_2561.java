// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_2561 {
    /**
     * A plain string codec, unlike Minecraft's, which encodes styled components.
     */
    public static final Codec<class_2561> CODEC = Codec.STRING.xmap(class_2561::method_43470, class_2561::getString);
    private final String string;
    private class_2561(String string) { this.string = string; }
    public static class_2561 method_43470(String string) { return new class_2561(string); }
    public String getString() { return string; }
    @Override public String toString() { return string; }
}
