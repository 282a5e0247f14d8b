// Stand-in for Minecraft's Stats.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_17271 = class_2960.method_60655("minecraft", "open_barrel");
}
