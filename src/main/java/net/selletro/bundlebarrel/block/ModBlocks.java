/*
 * Creates the mod's one block and its block item when the class loads, and registers both under
 * the same mod id and path. registerModBlocks lets a start method touch the class, which triggers
 * that static initialization.
 */
package net.selletro.bundlebarrel.block;

import java.util.function.Function;

import net.selletro.bundlebarrel.BundleLoadingBarrel;
import net.selletro.bundlebarrel.block.custom.BundleBarrelBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    public static final class_2248 BUNDLE_BARREL = registerBlock("bundle_barrel", BundleBarrelBlock::new);

    // The block, then its item under the same id; the game refuses settings without a registry key.
    private static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> factory) {
        class_2960 id = class_2960.method_60655(BundleLoadingBarrel.MOD_ID, name);
        // The settings get a block registry key built from the same id before the factory runs, so
        // the constructor receives settings that already carry their key.
        class_2248 block = class_2378.method_10230(class_7923.field_41175, id,
                factory.apply(class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, id))));
        // The item is built after the block is registered because it holds the block itself. The
        // common start test checks that the item's block is this same instance.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block,
                new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id)).method_63685()));
        return block;
    }

    public static void registerModBlocks() {
        // The body only logs. Calling any static member first runs the field initializer above,
        // and that is what does the registering.
        BundleLoadingBarrel.LOGGER.info("Registering blocks for " + BundleLoadingBarrel.MOD_ID);
    }
}
