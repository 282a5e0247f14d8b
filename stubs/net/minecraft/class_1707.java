// Stand-in for Minecraft's GenericContainerScreenHandler.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    /**
     * No handler type and no slots here. Minecraft's constructor takes the type first, checks that
     * the inventory holds rows × 9 stacks and adds the slots.
     */
    public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        this.inventory = inventory;
        this.rows = rows;
        inventory.method_5435(playerInventory.field_7546);
    }

    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) { return new class_1707(syncId, playerInventory, inventory, 3); }
    public class_1263 method_7629() { return inventory; }
    public int method_17388() { return rows; }

    @Override
    public void method_7595(class_1657 player) { inventory.method_5432(player); }
}
