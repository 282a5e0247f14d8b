// Stand-in for Minecraft's HopperBlockEntity.
package net.minecraft;

public class class_2614 extends class_2621 {
    public class_2614(class_2338 pos, class_2680 state) { super(class_2591.field_11888, pos, state); }

    @Override
    public int method_5439() { return 5; }

    @Override
    protected class_2561 method_17823() { return class_2561.method_43471("container.hopper"); }

    /**
     * Null here; Minecraft's hopper opens a HopperScreenHandler.
     */
    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return null; }
}
