/*
 * When the client starts, binds the BundleBarrelBlockEntityRenderer constructor as the renderer
 * factory for the BUNDLE_BARREL_BE block-entity type through class_5616.method_32144.
 */
package net.selletro.bundlebarrel;

import net.selletro.bundlebarrel.block.entity.ModBlockEntities;
import net.selletro.bundlebarrel.block.entity.renderer.BundleBarrelBlockEntityRenderer;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_5616;

public class BundleLoadingBarrelClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_5616.method_32144(ModBlockEntities.BUNDLE_BARREL_BE, BundleBarrelBlockEntityRenderer::new);
    }
}
