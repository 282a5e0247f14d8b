// Stand-in for Minecraft's LootableContainerBlockEntity, with its parent's part.
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263, class_3908 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    private class_2371<class_1799> stacks;

    protected class_2371<class_1799> method_11282() {
        if (stacks == null) stacks = class_2371.method_10213(method_5439(), class_1799.field_8037);
        return stacks;
    }

    protected void method_11281(class_2371<class_1799> inventory) { stacks = inventory; }

    protected abstract class_2561 method_17823();

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    protected boolean method_54871(class_2487 nbt) { return nbt.map.containsKey("LootTable"); }
    protected boolean method_54872(class_2487 nbt) { return false; }

    @Override
    public boolean method_5442() { return method_11282().stream().allMatch(class_1799::method_7960); }

    /**
     * No loot is generated before a slot is read, unlike Minecraft, which first fills a pending
     * loot table.
     */
    @Override
    public class_1799 method_5438(int slot) { return method_11282().get(slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) { return method_5465(syncId, playerInventory); }

    @Override
    public class_2561 method_5476() { return method_17823(); }
}
