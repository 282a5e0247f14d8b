// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft;

public class class_2595 extends class_2621 {
    public class_2595(class_2338 pos, class_2680 state) { super(class_2591.field_11914, pos, state); }

    @Override
    public int method_5439() { return 27; }

    @Override
    protected class_2561 method_17823() { return class_2561.method_43471("container.chest"); }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return class_1707.method_19245(syncId, playerInventory, this); }
}
