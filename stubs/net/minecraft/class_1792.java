// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.Objects;

public class class_1792 {
    private final class_5321<class_1792> key;
    final int maxCount;

    /**
     * Keeps just key and stack size; Minecraft's Item also builds data components.
     */
    public class_1792(class_1793 settings) {
        key = Objects.requireNonNull(settings.key, "Item id not set");
        maxCount = settings.maxCount;
    }

    @Override
    public String toString() { return key.value().path(); }

    public static class class_1793 {
        class_5321<class_1792> key;
        int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63685() { return this; }
    }
}
