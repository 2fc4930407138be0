// Stand-in for Minecraft's VerticalBlockSample (class_4966).
package net.minecraft;

public record class_4966(int startY, class_2680[] states) {
}
