/*
 * Registers the mod's blocks and then its block entities when the mod initializes, and exposes
 * MOD_ID, which also names the shared LOGGER.
 */
package net.selletro.bundlebarrel;

import net.selletro.bundlebarrel.block.ModBlocks;
import net.selletro.bundlebarrel.block.entity.ModBlockEntities;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BundleLoadingBarrel implements ModInitializer {
	public static final String MOD_ID = "bundlebarrel";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();
	}
}
