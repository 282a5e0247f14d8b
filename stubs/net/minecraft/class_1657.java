// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

public class class_1657 extends class_1297 {
    /**
     * Null when no screen is open; Minecraft falls back to the player's own inventory handler.
     */
    public class_1703 field_7512;
    public final Map<class_2960, Integer> stats = new HashMap<>();
    private final class_1661 inventory = new class_1661(this);

    /**
     * Opens the menu directly with sync id 1. Minecraft's base player returns an empty result and
     * leaves opening to the server player.
     */
    public OptionalInt method_17355(class_3908 factory) {
        if (field_7512 != null) method_7346();
        field_7512 = factory.createMenu(1, inventory, this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(1);
    }

    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = null;
    }

    public void method_7281(class_2960 stat) { stats.merge(stat, 1, Integer::sum); }
}
