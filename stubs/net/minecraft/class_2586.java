// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        field_11867 = pos;
        cachedState = state;
    }

    public class_1937 method_10997() { return field_11863; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return cachedState; }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { }

    /**
     * Does nothing here; Minecraft's markDirty also marks the chunk for saving and updates
     * comparators.
     */
    public void method_5431() { }
}
