/*
 * Defines a barrel-like block with FACING and OPEN state properties, and creates a
 * BundleBarrelBlockEntity for each placed block. Using the block either flips one of four side
 * flags on that entity or, on the server, opens the entity as a menu. Placement, rotation and
 * mirroring change only FACING, and OPEN is set only to false, in the constructor. Comparator
 * output reads the block entity at the position, item dropping on replacement goes to class_1264,
 * and ticking goes to TickableBlockEntity.
 */
package net.selletro.bundlebarrel.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.concurrent.ThreadLocalRandom;

import net.selletro.bundlebarrel.block.entity.custom.BundleBarrelBlockEntity;
import net.selletro.bundlebarrel.util.TickableBlockEntity;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_4838;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class BundleBarrelBlock extends class_2237 {
    /**
     * Built by method_54094 from the settings constructor, and returned as this block's codec by
     * method_53969.
     */
    public static final MapCodec<BundleBarrelBlock> CODEC = method_54094(BundleBarrelBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12525;
    public static final class_2746 OPEN = class_2741.field_12537;

    @Override
    public MapCodec<BundleBarrelBlock> method_53969() {
        return CODEC;
    }

    public BundleBarrelBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state has FACING field_11043 and OPEN false, and method_9605 replaces FACING
        // when the block is placed.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(OPEN, false));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Everything below needs the barrel's entity; if the position holds anything else, nothing
        // happens, but field_5812 is still returned.
        if (world.method_8321(pos) instanceof BundleBarrelBlockEntity blockEntity) {
            // Sneak-clicking a side toggles that side's flag; otherwise the barrel opens on the server
            if (player.method_5715() && hit.method_17780() == class_2350.field_11036) {
                // The field_11036 and field_11033 faces have no flag, so sneak-clicking them only
                // plays field_14574 at volume 1.0 and a random pitch from 0.75 up to but not
                // including 1.25.
                world.method_8396(player, pos, class_3417.field_14574, class_3419.field_15245, 1.0f,
                        ThreadLocalRandom.current().nextFloat(0.75f, 1.25f));
            } else if (player.method_5715() && hit.method_17780() == class_2350.field_11033) {
                world.method_8396(player, pos, class_3417.field_14574, class_3419.field_15245, 1.0f,
                        ThreadLocalRandom.current().nextFloat(0.75f, 1.25f));
            } else if (player.method_5715() && hit.method_17780() == class_2350.field_11034) {
                // Each side toggle plays field_14966 with the same volume and pitch range, and
                // repeated sneak-clicks on one face alternate its flag: true, false, true.
                blockEntity.EAST = !blockEntity.EAST;
                world.method_8396(player, pos, class_3417.field_14966.comp_349(), class_3419.field_15245, 1.0f,
                        ThreadLocalRandom.current().nextFloat(0.75f, 1.25f));
            } else if (player.method_5715() && hit.method_17780() == class_2350.field_11039) {
                blockEntity.WEST = !blockEntity.WEST;
                world.method_8396(player, pos, class_3417.field_14966.comp_349(), class_3419.field_15245, 1.0f,
                        ThreadLocalRandom.current().nextFloat(0.75f, 1.25f));
            } else if (player.method_5715() && hit.method_17780() == class_2350.field_11043) {
                blockEntity.NORTH = !blockEntity.NORTH;
                world.method_8396(player, pos, class_3417.field_14966.comp_349(), class_3419.field_15245, 1.0f,
                        ThreadLocalRandom.current().nextFloat(0.75f, 1.25f));
            } else if (player.method_5715() && hit.method_17780() == class_2350.field_11035) {
                blockEntity.SOUTH = !blockEntity.SOUTH;
                world.method_8396(player, pos, class_3417.field_14966.comp_349(), class_3419.field_15245, 1.0f,
                        ThreadLocalRandom.current().nextFloat(0.75f, 1.25f));
            } else if(world instanceof class_3218 serverWorld) {
                player.method_17355(blockEntity);
                player.method_7281(class_3468.field_17271);
                class_4838.method_24733(serverWorld, player, true);
            }
        }
        // Returned on every path, including when no flag changed and no menu opened.
        return class_1269.field_5812;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // class_1264.method_54291 gets both the old and the new state, and it runs before the
        // superclass handler.
        class_1264.method_54291(state, newState, world, pos);
        super.method_9536(state, world, pos, newState, moved);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BundleBarrelBlockEntity(pos, state);
    }

    @Override
    protected boolean method_9498(class_2680 state) {
        // True for every state, so comparators query method_9572, which passes the block entity at
        // pos to class_1703.method_7608.
        return true;
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return class_1703.method_7608(world.method_8321(pos));
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING is rotated, and OPEN is carried over unchanged.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is turned into the rotation that mirror.method_10345 gives for the current
        // FACING, and method_26186 applies it.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be registered here for the constructor's method_11657 calls to
        // work.
        builder.method_11667(FACING, OPEN);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement overrides only FACING, taking ctx.method_7715() through method_10153, and OPEN
        // keeps its default of false.
        return this.method_9564().method_11657(FACING, ctx.method_7715().method_10153());
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The ticker depends only on world, not on state or type, so TickableBlockEntity.getTicker
        // decides it for every block entity here.
        return TickableBlockEntity.getTicker(world);
    }
}
