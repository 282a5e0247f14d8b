// Stand-in for Minecraft's Blocks.
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
    /**
     * Just three blocks, bare settings; Minecraft's Blocks registers all with their own.
     */
    public static final class_2248 field_10124 = register("air", class_2248::new);
    public static final class_2248 field_10034 = register("chest", class_2281::new);
    public static final class_2248 field_10312 = register("hopper", class_2377::new);

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        class_4970.class_2251 settings = class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, identifier));
        return class_2378.method_10230(class_7923.field_41175, identifier, factory.apply(settings));
    }
}
