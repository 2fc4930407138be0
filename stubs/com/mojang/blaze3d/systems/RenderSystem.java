// Stand-in for the game's RenderSystem.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

public final class RenderSystem {
    private static boolean blend;
    private static GlStateManager.class_4535 source = GlStateManager.class_4535.SRC_ALPHA;
    private static GlStateManager.class_4534 destination = GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA;
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }

    public static void blendFunc(GlStateManager.class_4535 sourceFactor, GlStateManager.class_4534 destinationFactor) {
        source = sourceFactor;
        destination = destinationFactor;
    }

    public static void defaultBlendFunc() { blendFunc(GlStateManager.class_4535.SRC_ALPHA, GlStateManager.class_4534.ONE_MINUS_SRC_ALPHA); }

    /**
     * The program is ignored here; the real RenderSystem makes it the shader for later draws.
     */
    public static void setShader(Supplier<Object> program) {
    }

    public static String blending() { return blend ? source + " by " + destination : "off"; }
}
