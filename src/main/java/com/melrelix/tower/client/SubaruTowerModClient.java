/*
 * Wires the client side of the climbing effect. The server's climb-state packet sets the shared
 * isOnStairs flag on the client thread. That flag, gated by the matching ModConfig switches,
 * drives three effects: an ambient sound started on every true packet, a full-screen multiply tint
 * drawn from the HUD callback, and spark particles spawned at the end of each client tick. A
 * pause-menu button and a keybind both open SubaruTowerConfigScreen, whose toggles change the same
 * config values read here, and disconnecting resets the flag.
 */
package com.melrelix.tower.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.melrelix.tower.ModParticles;
import com.melrelix.tower.ModSounds;
import com.melrelix.tower.StairClimbTracker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_757;

@Environment(EnvType.CLIENT)
public class SubaruTowerModClient implements ClientModInitializer {

    /**
     * Tint colour: #28eb5a (40, 235, 90).
     */
    private static final int TINT_R = 40;
    private static final int TINT_G = 235;
    private static final int TINT_B = 90;

    /** Climb state pushed by the server. */
    public static volatile boolean isOnStairs = false;

    /**
     * Held statically so the end-of-tick handler can poll it; it is assigned in onInitializeClient
     * before the tick handler that reads it is registered.
     */
    private static class_304 openConfigKey;

    @Override
    public void onInitializeClient() {
        // Particle factory.
        ParticleFactoryRegistry.getInstance().register(
                ModParticles.TOWER_SPARK,
                TowerSparkParticle.Factory::new
        );

        // Settings button on the pause menu.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Only the pause menu gets the button, and that pause screen is passed as the parent
            // so closing the settings returns to it.
            if (screen instanceof class_433) {
                class_4185 button = class_4185.method_46430(
                                class_2561.method_43470("Subaru Tower"),
                                btn -> client.method_1507(new SubaruTowerConfigScreen(screen))
                        )
                        .method_46434(10, 10, 100, 20)
                        .method_46431();
                // The button is appended after the screen's own init, at the top-left corner (10,
                // 10), 100 by 20.
                Screens.getButtons(screen).add(button);
            }
        });

        // Keybind: apostrophe (key code 39) by default.
        openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.subaru_tower.open_config",
                39,
                "key.categories.subaru_tower"
        ));

        // Networking: receive climb-state packets from the server.
        ClientPlayNetworking.registerGlobalReceiver(
                StairClimbTracker.CLIMB_STATE_PACKET,
                (client, handler, buf, responseSender) -> {
                    // The boolean is read here, outside the scheduled task. Only the captured
                    // final copy reaches the client thread, where the flag is set and the sound
                    // manager is used.
                    final boolean onStairsNow = buf.readBoolean();
                    client.execute(() -> {
                        SubaruTowerModClient.isOnStairs = onStairsNow;

                        // Start the ambient sound whenever the server reports climbing.
                        if (onStairsNow && client.field_1724 != null
                                && ModConfig.get().musicEnabled) {
                            // Every true packet queues a fresh TowerAmbientSound, repeats
                            // included. Each instance stops itself once the flag clears or music
                            // is switched off.
                            client.method_1483().method_4873(
                                    new TowerAmbientSound(ModSounds.STAIR_CLIMB)
                            );
                        }
                    });
                }
        );
        // Leaving the world clears it too: the server starts a rejoining player from false.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> isOnStairs = false);

        // HUD: green tint over the rendered world.
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            // The config is re-read every frame, so flipping the tint toggle shows on the next
            // frame while climbing.
            if (isOnStairs && ModConfig.get().greenTintEnabled) {
                renderGreenWorldTint();
            }
        });

        // End-of-tick: spawn particles around the player while climbing,
        // and handle the config-screen keybind.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            spawnClimbParticles(client);

            // Loops until the binding reports no more pending presses, so every press made during
            // the tick is consumed. A screen opens only when none is showing, and it gets a null
            // parent.
            while (openConfigKey.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new SubaruTowerConfigScreen(null));
                }
            }
        });
    }

    /**
     * Multiplies the world framebuffer (already rendered) by the tint
     * colour, producing a green wash.
     */
    private static void renderGreenWorldTint() {
        // The quad spans from (0, 0) to the width and height reported by the window, covering the
        // whole HUD area.
        class_310 client = class_310.method_1551();
        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        // POSITION_COLOR shader — no textures, just flat colour.
        RenderSystem.enableBlend();
        // dstColor * srcColor — multiplies framebuffer by tint colour.
        RenderSystem.blendFunc(
                GlStateManager.class_4535.DST_COLOR,
                GlStateManager.class_4534.ZERO
        );
        RenderSystem.setShader(class_757::method_34540);

        class_289 tessellator = class_289.method_1348();
        class_287 buffer = tessellator.method_1349();
        buffer.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
        // With DST_COLOR and ZERO blending, each channel becomes dst * src / 255. A white pixel
        // becomes (40, 235, 90), and a grey of 128 becomes about (20, 118, 45).
        buffer.method_22912(0, height, 0).method_1336(TINT_R, TINT_G, TINT_B, 255).method_1344();
        buffer.method_22912(width, height, 0).method_1336(TINT_R, TINT_G, TINT_B, 255).method_1344();
        buffer.method_22912(width, 0, 0).method_1336(TINT_R, TINT_G, TINT_B, 255).method_1344();
        buffer.method_22912(0, 0, 0).method_1336(TINT_R, TINT_G, TINT_B, 255).method_1344();
        tessellator.method_1350();

        // Restores default blending and disables it, so HUD drawing after this callback is not
        // multiplied by the tint.
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableBlend();
    }

    /**
     * Each tick spawns this many sparks around the player, and each one drifts upward at 0.05 per
     * tick.
     */
    private static final int PARTICLES_PER_TICK = 1;
    private static final double PARTICLE_RADIUS = 1.2;
    private static final double PARTICLE_RISE_SPEED = 0.05;

    /**
     * If the player is climbing, spawn spark particles around them
     * each client tick.
     */
    private static void spawnClimbParticles(class_310 client) {
        // The null check covers ticks where no player or world is loaded, even while the flag is
        // still true.
        if (!isOnStairs || !ModConfig.get().particlesEnabled) return;

        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        if (player == null || world == null) return;

        for (int i = 0; i < PARTICLES_PER_TICK; i++) {
            // For a random value r, the horizontal offset is (r - 0.5) * 2.4; r = 0.75 gives +0.6
            // and r = 0 gives -1.2. The vertical offset is r * 2.0 above the player's position.
            double px = player.method_23317() + (world.field_9229.method_43058() - 0.5) * PARTICLE_RADIUS * 2;
            double py = player.method_23318() + world.field_9229.method_43058() * 2.0;
            double pz = player.method_23321() + (world.field_9229.method_43058() - 0.5) * PARTICLE_RADIUS * 2;

            world.method_8406(
                    ModParticles.TOWER_SPARK,
                    px, py, pz,
                    0.0, PARTICLE_RISE_SPEED, 0.0
            );
        }
    }
}
