// Stand-in for Minecraft's BundleContentsComponent: occupancy counts in 64ths of a bundle.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9276(List<class_1799> stacks, int occupancy) {
    public static final class_9276 field_49289 = new class_9276(List.of(), 0);

    private static int weight(class_1799 stack) {
        class_9276 inner = stack.method_57353().method_57829(class_9334.field_49650);
        // Unlike Minecraft, a beehive holding bees does not weigh a full bundle here.
        return inner != null ? 4 + inner.occupancy : 64 / stack.method_7914();
    }

    @Override
    public String toString() { return stacks.toString(); }

    public static class class_9277 {
        private final List<class_1799> stacks;
        private int occupancy;

        public class_9277(class_9276 base) {
            stacks = new ArrayList<>(base.stacks);
            occupancy = base.occupancy;
        }

        public int method_57432(class_1799 stack) {
            // Only empty stacks are refused here, while Minecraft also refuses items that cannot
            // be nested.
            if (stack.method_7960()) return 0;
            int weight = weight(stack);
            int added = Math.min(stack.method_7947(), (64 - occupancy) / weight);
            if (added == 0) return 0;
            occupancy += weight * added;
            int merged = 0;
            for (int i = 0; i < stacks.size(); i++) {
                class_1799 held = stacks.get(i);
                if (class_1799.method_31577(held, stack) && held.method_7914() > 1) {
                    merged = stacks.remove(i).method_7947();
                    break;
                }
            }
            stacks.add(0, stack.method_46651(merged + added));
            stack.method_7934(added);
            return added;
        }

        public class_1799 method_57430() {
            if (stacks.isEmpty()) return null;
            class_1799 removed = stacks.remove(0);
            occupancy -= weight(removed) * removed.method_7947();
            return removed;
        }

        public class_9276 method_57435() { return new class_9276(List.copyOf(stacks), occupancy); }
    }
}
