/*
 * Builds test fixtures around one barrel position. It places the barrel, fills a neighbour's first
 * slot, makes diamond stacks and bundles, and reads counts back. Every helper works on whichever
 * world the caller passes.
 */
package net.selletro.bundlebarrel;

import net.selletro.bundlebarrel.block.ModBlocks;
import net.selletro.bundlebarrel.block.entity.custom.BundleBarrelBlockEntity;
import net.minecraft.*;

/** A barrel at POS and its neighbours in a stand-in world; items are diamonds. */
public class TestWorld {
    public static final class_2338 POS = new class_2338(0, 64, 0);

    public static BundleBarrelBlockEntity barrel(class_1937 world) {
        world.method_8652(POS, ModBlocks.BUNDLE_BARREL.method_9564(), 3);
        return (BundleBarrelBlockEntity) world.method_8321(POS);
    }

    /**
     * The placed block must have an inventory block entity, or the cast fails. Only slot 0 is
     * filled.
     */
    public static class_1263 beside(class_1937 world, class_2350 side, class_2248 block, int diamonds) {
        class_2338 pos = POS.method_10081(side.method_62675());
        world.method_8652(pos, block.method_9564(), 3);
        class_1263 inventory = (class_1263) world.method_8321(pos);
        inventory.method_5447(0, diamonds(diamonds));
        return inventory;
    }

    public static class_1263 chest(class_1937 world, class_2350 side, int diamonds) {
        return beside(world, side, class_2246.field_10034, diamonds);
    }

    public static class_1799 diamonds(int count) {
        return new class_1799(class_1802.field_8477, count);
    }

    public static class_1799 bundle(int diamonds) {
        class_9276.class_9277 builder = new class_9276.class_9277(class_9276.field_49289);
        builder.method_57432(diamonds(diamonds));
        class_1799 bundle = new class_1799(class_1802.field_27023);
        bundle.method_57379(class_9334.field_49650, builder.method_57435());
        return bundle;
    }

    /**
     * Scales the fill fraction back to diamonds, with a full bundle being 64; 5 diamonds give 5/64
     * × 64 = 5. The rounding absorbs float error.
     */
    public static int held(class_1799 bundle) {
        return Math.round(class_5537.method_31561(bundle) * 64);
    }

    /**
     * Sums the counts over every slot, whatever the item.
     */
    public static int count(class_1263 inventory) {
        int count = 0;
        for (int i = 0; i < inventory.method_5439(); i++) count += inventory.method_5438(i).method_7947();
        return count;
    }
}
