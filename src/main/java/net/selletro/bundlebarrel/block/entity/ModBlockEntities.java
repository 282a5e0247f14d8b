/*
 * Registers the barrel's block entity type under the path bundle_barrel_be, valid only for the
 * barrel block. Reading ModBlocks.BUNDLE_BARREL inside the initializer loads and registers the
 * block first.
 */
package net.selletro.bundlebarrel.block.entity;

import java.util.Set;

import net.selletro.bundlebarrel.BundleLoadingBarrel;
import net.selletro.bundlebarrel.block.ModBlocks;
import net.selletro.bundlebarrel.block.entity.custom.BundleBarrelBlockEntity;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<BundleBarrelBlockEntity> BUNDLE_BARREL_BE = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655(BundleLoadingBarrel.MOD_ID, "bundle_barrel_be"),
            new class_2591<>(BundleBarrelBlockEntity::new, Set.of(ModBlocks.BUNDLE_BARREL)));

    /**
     * This only logs. The call forces the static initializer above to run.
     */
    public static void registerBlockEntities() {
        BundleLoadingBarrel.LOGGER.info("Registering block entities for " + BundleLoadingBarrel.MOD_ID);
    }
}
