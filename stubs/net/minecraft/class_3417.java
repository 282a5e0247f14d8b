// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14574 = new class_3414("field_14574");
    public static final class_6880.class_6883<class_3414> field_14966 = new class_6880.class_6883<>(new class_3414("field_14966"));
    public static final class_3414 field_17603 = new class_3414("block.barrel.close");
    public static final class_3414 field_17604 = new class_3414("block.barrel.open");
}
