// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        // This stub keeps copies of non-empty stacks in a map under Items. Minecraft writes a list
        // of compounds, each tagged with its slot.
        Map<Integer, class_1799> items = new TreeMap<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) items.put(i, stacks.get(i).method_46651(stacks.get(i).method_7947()));
        }
        nbt.map.put("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        ((Map<Integer, class_1799>) nbt.map.getOrDefault("Items", Map.of())).forEach((slot, stack) -> {
            if (slot < stacks.size()) stacks.set(slot, stack.method_46651(stack.method_7947()));
        });
    }
}
