// Stand-in for Minecraft's Items.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    /**
     * Only the diamond and the bundles are registered here; Minecraft's Items registers every
     * vanilla item.
     */
    public static final class_1792 field_8477 = register("diamond", 64, class_1792::new),
            field_27023 = bundle("bundle"),
            field_54302 = bundle("white_bundle"),
            field_54303 = bundle("orange_bundle"),
            field_54304 = bundle("magenta_bundle"),
            field_54305 = bundle("light_blue_bundle"),
            field_54306 = bundle("yellow_bundle"),
            field_54307 = bundle("lime_bundle"),
            field_54308 = bundle("pink_bundle"),
            field_54309 = bundle("gray_bundle"),
            field_54310 = bundle("light_gray_bundle"),
            field_54311 = bundle("cyan_bundle"),
            field_54312 = bundle("purple_bundle"),
            field_54313 = bundle("blue_bundle"),
            field_54314 = bundle("brown_bundle"),
            field_54315 = bundle("green_bundle"),
            field_54316 = bundle("red_bundle"),
            field_54317 = bundle("black_bundle");

    private static class_1792 bundle(String id) { return register(id, 1, class_5537::new); }

    private static class_1792 register(String id, int maxCount, Function<class_1792.class_1793, class_1792> factory) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        class_1792.class_1793 settings = new class_1792.class_1793().method_7889(maxCount)
                .method_63686(class_5321.method_29179(class_7924.field_41197, identifier));
        return class_2378.method_10230(class_7923.field_41178, identifier, factory.apply(settings));
    }
}
