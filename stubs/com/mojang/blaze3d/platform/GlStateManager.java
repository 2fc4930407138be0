// Stand-in for the game's GlStateManager.
package com.mojang.blaze3d.platform;

public final class GlStateManager {
    public enum class_4535 { SRC_ALPHA, DST_COLOR }
    public enum class_4534 { ONE_MINUS_SRC_ALPHA, ZERO }
}
