// Stand-in for Minecraft's GenerationStep (class_2893) and its Carver step (class_2894).
package net.minecraft;

public class class_2893 {
    public enum class_2894 { AIR }
}
