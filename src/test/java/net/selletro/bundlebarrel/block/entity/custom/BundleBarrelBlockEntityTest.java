/*
 * Tests the block entity's viewer counting, its per-tick transfers between a bundle in its slots
 * and its neighbours, and saving and loading. Transfers run either through world ticks, which use
 * the block's server ticker, or through direct calls to tick(). In both cases each side's flag
 * picks the direction: false pulls from that neighbour into the first bundle with room, and true
 * pushes out of it. A neighbour is either a block inventory or an inventory entity such as Cart,
 * whose box fills the block east of POS.
 */
package net.selletro.bundlebarrel.block.entity.custom;

import static net.minecraft.class_2350.*;
import static net.selletro.bundlebarrel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.selletro.bundlebarrel.block.ModBlocks;
import net.selletro.bundlebarrel.block.custom.BundleBarrelBlock;
import net.selletro.bundlebarrel.block.entity.ModBlockEntities;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BundleBarrelBlockEntityTest {
    private final class_3218 world = new class_3218();
    private final BundleBarrelBlockEntity barrel = barrel(world);

    private boolean open() {
        return world.method_8320(POS).method_11654(BundleBarrelBlock.OPEN);
    }

    @Test
    void firstViewerOpensTheBarrelAndTheLastOneClosesIt() {
        // Only first joins the world. Second is opened and closed by hand, so its close must not
        // shut the barrel while first still views it.
        class_1657 first = new class_1657(), second = new class_1657();
        world.method_8649(first);
        first.method_17355(barrel);
        barrel.method_5435(second);
        barrel.method_5432(second);
        assertTrue(open());
        // FACING is north by default: the sound is half a block toward -z.
        assertEquals(new class_1937.Sound(class_3417.field_17604, 0.5, 64.5, 0.0), world.sounds.get(0));
        // The tick recounts viewers, so the barrel stays open while first's handler is set.
        barrel.tick();
        assertTrue(open());
        // Clearing the handler directly skips onClose, so the close and its sound come from the
        // next tick.
        first.field_7512 = null;
        barrel.tick();
        assertFalse(open());
        assertEquals(class_3417.field_17603, world.sounds.get(1).event());
        assertEquals(2, world.sounds.size());
    }

    @Test
    void theServerTickerPullsFromAboveAndPushesBelowOneItemPerTick() {
        class_1263 above = chest(world, field_11036, 3);
        barrel.method_5447(0, bundle(0));
        // There is no chest below yet, so the diamond pulled from above stays in the bundle.
        world.method_18471();
        assertEquals(1, held(barrel.method_5438(0)));
        class_1263 below = chest(world, field_11033, 0);
        // Now one diamond comes in from above and one goes out below, so held stays 1 and the
        // chest above drops to 1.
        world.method_18471();
        assertEquals(1, held(barrel.method_5438(0)));
        assertEquals(1, count(above));
        assertEquals(1, count(below));
        // A client world gets no ticker.
        assertNull(((BundleBarrelBlock) ModBlocks.BUNDLE_BARREL).method_31645(new class_1937(true), world.method_8320(POS), ModBlockEntities.BUNDLE_BARREL_BE));
    }

    @Test
    void eachSidePullsWithItsFlagFalseAndPushesWithItTrue() throws Exception {
        // Map.of iterates in no fixed order, but each case builds its own world, so the cases
        // cannot affect each other.
        Map<class_2350, String> flags = Map.of(field_11039, "WEST", field_11034, "EAST", field_11043, "NORTH", field_11035, "SOUTH");
        for (Map.Entry<class_2350, String> side : flags.entrySet()) {
            for (boolean push : new boolean[]{false, true}) {
                class_3218 world = new class_3218();
                BundleBarrelBlockEntity barrel = barrel(world);
                class_1263 chest = chest(world, side.getKey(), 1);
                barrel.method_5447(0, bundle(1));
                // Flag false pulls the chest's diamond, leaving the chest at 0. Flag true pushes
                // the bundle's diamond, bringing the chest to 2.
                BundleBarrelBlockEntity.class.getField(side.getValue()).setBoolean(barrel, push);
                barrel.tick();
                assertEquals(push ? 2 : 0, count(chest), side.getValue());
            }
        }
    }

    @Test
    void nothingIsLostWithoutABundleWithAFullBundleOrWithAFullTarget() {
        class_1263 above = chest(world, field_11036, 2);
        // A loose stack in a barrel slot is not a bundle, so nothing is pulled and the chest above
        // keeps 2.
        barrel.method_5447(0, diamonds(1));
        barrel.tick();
        assertEquals(2, count(above));
        // Slot 1 is full, so the pull skips it and goes into slot 2.
        barrel.method_5447(1, bundle(64));
        barrel.method_5447(2, bundle(0));
        barrel.tick();
        assertEquals(1, held(barrel.method_5438(2)));

        // Every slot below is full, so the push finds no room and the full bundle keeps 64. The
        // pull from above still adds to slot 2, which empties that chest.
        class_1263 below = chest(world, field_11033, 64);
        for (int slot = 1; slot < 27; slot++) below.method_5447(slot, diamonds(64));
        barrel.tick();
        assertEquals(64, held(barrel.method_5438(1)));
        assertEquals(2, held(barrel.method_5438(2)));
        assertEquals(0, count(above));
    }

    @Test
    void neighboursAreFoundInTheLastSlotAndInEntitiesButNotInHoppers() {
        // The hopper keeps its diamond. The chest above has one diamond, in its last slot only.
        // The cart at (1.5, 64, 0.5) has a box that fills the block east of POS.
        class_1263 hopper = beside(world, field_11039, class_2246.field_10312, 1);
        class_1263 above = chest(world, field_11036, 0);
        above.method_5447(26, diamonds(1));
        Cart cart = new Cart();
        cart.method_5814(1.5, 64, 0.5);
        world.method_8649(cart);
        barrel.method_5447(0, bundle(0));
        barrel.tick();
        assertEquals(1, count(hopper));
        assertEquals(0, count(above));
        assertEquals(0, count(cart));
        // The bundle holds 2: one from the chest's slot 26 and one from the cart.
        assertEquals(2, held(barrel.method_5438(0)));
    }

    @Test
    void pushedItemsJoinOnlyEqualStacksAndMarkTheTargetChanged() {
        Cart cart = new Cart();
        cart.method_5814(1.5, 64, 0.5);
        world.method_8649(cart);
        // An extra component makes the cart's stack differ from plain diamonds. The push cannot
        // join it, so the single slot stays at 1.
        cart.stack.method_57379(new class_9331<String>() { }, "named");
        barrel.EAST = true;
        barrel.method_5447(0, bundle(1));
        barrel.tick();
        assertEquals(1, count(cart));
        // With an equal stack, the push joins it to make 2 and calls markDirty.
        cart.stack = diamonds(1);
        barrel.tick();
        assertEquals(2, count(cart));
        assertTrue(cart.dirty);
    }

    @Test
    void savedSlotsComeBackAndMissingSlotsComeBackEmpty() {
        barrel.method_5447(3, bundle(5));
        class_2487 nbt = new class_2487();
        barrel.method_11007(nbt, null);
        BundleBarrelBlockEntity loaded = new BundleBarrelBlockEntity(POS, barrel.method_11010());
        loaded.method_5447(4, diamonds(1));
        // Slot 4 comes back empty, so the load must clear slots first, because
        // class_1262.method_5429 only sets the slots that were saved.
        loaded.method_11014(nbt, null);
        assertEquals(5, held(loaded.method_5438(3)));
        assertTrue(loaded.method_5438(4).method_7960());
    }

    /** An inventory entity with one slot. */
    static class Cart extends class_1297 implements class_1263 {
        /**
         * The cart starts with one diamond, which the pull test takes.
         */
        class_1799 stack = diamonds(1);
        boolean dirty;

        public int method_5439() { return 1; }
        public boolean method_5442() { return stack.method_7960(); }
        /**
         * The slot argument is ignored because there is only one slot.
         */
        public class_1799 method_5438(int slot) { return stack; }
        public void method_5447(int slot, class_1799 stack) { this.stack = stack; }
        public void method_5431() { dirty = true; }
    }
}
