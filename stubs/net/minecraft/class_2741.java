// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
    public static final class_2754<class_2350> field_12525 = new class_2754<>(class_2350.field_11033);
    public static final class_2746 field_12537 = new class_2746();
}
