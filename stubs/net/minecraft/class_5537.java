// Stand-in for Minecraft's BundleItem.
package net.minecraft;

public class class_5537 extends class_1792 {
    public class_5537(class_1792.class_1793 settings) { super(settings); }

    public static float method_31561(class_1799 stack) {
        class_9276 contents = stack.method_57353().method_57829(class_9334.field_49650);
        return contents == null ? 0 : contents.occupancy() / 64f;
    }
}
