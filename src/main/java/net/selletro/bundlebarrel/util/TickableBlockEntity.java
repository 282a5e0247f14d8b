/*
 * Lets a block give the same ticker to any block entity that implements tick(), and gives none on
 * the client side.
 */
package net.selletro.bundlebarrel.util;

import net.minecraft.class_1937;
import net.minecraft.class_2586;
import net.minecraft.class_5558;

/**
 * A block entity that moves on each server tick.
 */
public interface TickableBlockEntity {
    void tick();

    /**
     * Gives no ticker on a client world; on a server world the ticker runs tick() of a
     * TickableBlockEntity.
     */
    static <T extends class_2586> class_5558<T> getTicker(class_1937 world) {
        // A block entity that is not a TickableBlockEntity is skipped silently, so a mismatched
        // type never fails.
        return world.field_9236 ? null : (tickerWorld, pos, state, blockEntity) -> {
            if (blockEntity instanceof TickableBlockEntity tickable) {
                tickable.tick();
            }
        };
    }
}
