// Stand-in for Minecraft's ItemScatterer.
package net.minecraft;

public class class_1264 {
    public static void method_54291(class_2680 state, class_2680 newState, class_1937 world, class_2338 pos) {
        // Drops each stack whole at the block centre. Minecraft splits stacks into random pieces
        // at random offsets and updates comparators.
        if (state.method_26204() != newState.method_26204() && world.method_8321(pos) instanceof class_1263 inventory) {
            for (int i = 0; i < inventory.method_5439(); i++) {
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
            }
        }
    }
}
