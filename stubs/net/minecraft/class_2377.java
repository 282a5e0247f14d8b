// Stand-in for Minecraft's HopperBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * method_31645 is not overridden, so hoppers never tick here, unlike Minecraft.
 */
public class class_2377 extends class_2237 {
    public class_2377(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected MapCodec<class_2377> method_53969() { return method_54094(class_2377::new); }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2614(pos, state); }
}
