/*
 * Exercises the block against a fresh world with a barrel at POS: placement direction, opening
 * through use, sneaking toggles, drops on replacement, comparator output, and rotation and
 * mirroring. use() hits the block's default state, not the one in the world, so the result depends
 * on the world and position it is given.
 */
package net.selletro.bundlebarrel.block.custom;

import static net.minecraft.class_2350.*;
import static net.selletro.bundlebarrel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.selletro.bundlebarrel.block.ModBlocks;
import net.selletro.bundlebarrel.block.entity.custom.BundleBarrelBlockEntity;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BundleBarrelBlockTest {
    private final BundleBarrelBlock block = (BundleBarrelBlock) ModBlocks.BUNDLE_BARREL;
    /**
     * JUnit builds a new instance for each test method, so every test gets its own world and
     * barrel.
     */
    private final class_3218 world = new class_3218();
    private final BundleBarrelBlockEntity barrel = barrel(world);
    private final class_1657 player = new class_1657();

    private class_1269 use(class_1937 world, class_2350 side, class_2338 pos) {
        return block.method_9564().method_55781(world, player, new class_3965(side, pos));
    }

    @Test
    void placingFacesBackTowardThePlayerAndCreatesTheBlockEntity() {
        class_2680 state = block.method_9605(new class_1750(field_11034));
        assertEquals(field_11039, state.method_11654(BundleBarrelBlock.FACING));
        assertFalse(state.method_11654(BundleBarrelBlock.OPEN));
        world.method_8652(POS.method_10081(field_11034.method_62675()), state, 3);
        assertInstanceOf(BundleBarrelBlockEntity.class, world.method_8321(POS.method_10081(field_11034.method_62675())));
    }

    @Test
    void usingOpensANineByThreeContainerOnTheServerOnly() {
        // On a client-side world, use succeeds without opening anything.
        class_1937 client = new class_1937(true);
        barrel(client);
        assertSame(class_1269.field_5812, use(client, field_11043, POS));
        // There is no barrel entity at (9, 9, 9). Use still succeeds, and the next line checks
        // that no handler was set.
        assertSame(class_1269.field_5812, use(world, field_11043, new class_2338(9, 9, 9)));
        assertNull(player.field_7512);
        assertSame(class_1269.field_5812, use(world, field_11043, POS));
        class_1707 handler = assertInstanceOf(class_1707.class, player.field_7512);
        assertSame(barrel, handler.method_7629());
        // Three rows of nine come from the generic 9×3 factory. The title key matches the language
        // file entry.
        assertEquals(3, handler.method_17388());
        assertEquals("container.bundle_barrel", barrel.method_5476().key());
        // A successful open counts the stat exactly once.
        assertEquals(1, player.stats.get(class_3468.field_17271));
    }

    @Test
    void sneakUseFlipsTheFlagOfTheSideFaceThatWasHit() {
        player.method_5660(true);
        // All six faces are hit once. The expected list shows UP and DOWN unchanged at false and
        // true while the four side flags turn true. Every hit still plays a sound, and none opens
        // a screen.
        for (class_2350 side : class_2350.values()) use(world, side, POS);
        assertEquals(List.of(false, true, true, true, true, true),
                List.of(barrel.UP, barrel.DOWN, barrel.WEST, barrel.EAST, barrel.NORTH, barrel.SOUTH));
        assertEquals(6, world.sounds.size());
        assertNull(player.field_7512);
    }

    @Test
    void replacingTheBlockScattersItsStacks() {
        barrel.method_5447(0, bundle(2));
        barrel.method_5447(5, diamonds(7));
        // Replacing the barrel with another block scatters each non-empty slot as one item entity,
        // in slot order: the bundle as a single item, then the seven diamonds.
        world.method_8652(POS, class_2246.field_10124.method_9564(), 3);
        assertEquals(List.of(1, 7), world.entities.stream().map(e -> ((class_1542) e).method_6983().method_7947()).toList());
        assertNull(world.method_8321(POS));
    }

    @Test
    void comparatorOutputGrowsAsTheBarrelFills() {
        class_2680 state = world.method_8320(POS);
        assertTrue(block.method_9498(state));
        assertEquals(0, block.method_9572(state, world, POS));
        barrel.method_5447(0, bundle(0));
        // By the formula 1 + fill / 27 × 14 in class_1703, where a bundle counts as a full stack,
        // one bundle gives 1 + 0 = 1 and 27 bundles give 1 + 14 = 15.
        assertEquals(1, block.method_9572(state, world, POS));
        for (int slot = 1; slot < 27; slot++) barrel.method_5447(slot, bundle(0));
        assertEquals(15, block.method_9572(state, world, POS));
    }

    @Test
    void rotatingAndMirroringTurnFacingAndKeepOpen() {
        class_2680 state = block.method_9564().method_11657(BundleBarrelBlock.OPEN, true);
        // Default FACING is north. The rotation used turns it to east and the mirror turns it to
        // south, and OPEN passes through both unchanged.
        class_2680 rotated = state.method_26186(class_2470.field_11463);
        class_2680 mirrored = block.method_9569(state, class_2415.field_11300);
        assertEquals(List.of(field_11034, true, field_11035, true), List.of(rotated.method_11654(BundleBarrelBlock.FACING),
                rotated.method_11654(BundleBarrelBlock.OPEN), mirrored.method_11654(BundleBarrelBlock.FACING), mirrored.method_11654(BundleBarrelBlock.OPEN)));
    }
}
