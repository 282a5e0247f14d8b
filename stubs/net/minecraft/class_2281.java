// Stand-in for Minecraft's ChestBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2281 extends class_2237 {
    public class_2281(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected MapCodec<class_2281> method_53969() { return method_54094(class_2281::new); }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(pos, state); }
    /**
     * Only the block entity at pos is given, without joining double chests as Minecraft does.
     */
    public static class_1263 method_17458(class_2281 block, class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked) { return (class_1263) world.method_8321(pos); }
}
