/*
 * Mod entry point: registers sounds, blocks, particles, the climb tracker, portal activation and
 * death handling, then registers the Tower chunk generator codec under subaru_tower:tower.
 */
package com.melrelix.tower;

import com.melrelix.tower.worldgen.TowerChunkGenerator;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1928;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SubaruTowerMod implements ModInitializer {
	public static final String MOD_ID = "subaru_tower";

	@Override
	public void onInitialize() {
		ModSounds.register();
		ModBlocks.register();
		ModParticles.register();
		StairClimbTracker.register();
		TowerPortalActivator.register();
		PlayerDeathSound.register();


		// Register the Tower chunk generator codec
		class_2378.method_10230(
				class_7923.field_41157,
				new class_2960(MOD_ID, "tower"),
				TowerChunkGenerator.CODEC.codec()
		);

		// Runs at every server start, so this game rule is set back to true each time, even if it
		// was changed during an earlier run.
		ServerLifecycleEvents.SERVER_STARTED.register(server ->
			server.method_3767()
				.method_20746(class_1928.field_20638)
				.method_20758(true, server)
		);
	}
}
