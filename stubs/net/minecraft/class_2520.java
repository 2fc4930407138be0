// Stand-in for Minecraft's NbtElement (class_2520).
package net.minecraft;

public class class_2520 {
    final Object value;
    class_2520(Object value) { this.value = value; }
}
