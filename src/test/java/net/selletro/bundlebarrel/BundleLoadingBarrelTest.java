/*
 * Checks the mod's start-up wiring. The common entrypoint must fill the block, item and block
 * entity registries, and fabric.mod.json must name a class of the right interface for each
 * entrypoint kind. The language file must hold both keys, and the client entrypoint must register
 * a renderer. The renderer test sets each side flag by reflection on the public field and reads
 * back what the client's item renderer recorded.
 */
package net.selletro.bundlebarrel;

import static net.minecraft.class_2350.*;
import static net.selletro.bundlebarrel.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.selletro.bundlebarrel.block.custom.BundleBarrelBlock;
import net.selletro.bundlebarrel.block.entity.ModBlockEntities;
import net.selletro.bundlebarrel.block.entity.custom.BundleBarrelBlockEntity;
import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class BundleLoadingBarrelTest {
    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(BundleLoadingBarrelTest.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    @Test
    void commonStartRegistersTheBlockItsItemAndItsBlockEntityType() {
        new BundleLoadingBarrel().onInitialize();
        class_2960 id = class_2960.method_60655("bundlebarrel", "bundle_barrel");
        // assertInstanceOf returns the cast object, so lookup and type check happen in one step.
        // The item under the same id must hold this very block.
        class_2248 block = assertInstanceOf(BundleBarrelBlock.class, class_7923.field_41175.method_10223(id));
        assertSame(block, assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id)).method_7711());
        class_2591<?> type = class_7923.field_41181.method_10223(class_2960.method_60655("bundlebarrel", "bundle_barrel_be"));
        assertSame(ModBlockEntities.BUNDLE_BARREL_BE, type);
        // The type must accept the barrel's default state and build a BundleBarrelBlockEntity for
        // it.
        assertTrue(type.method_20526(block.method_9564()));
        assertInstanceOf(BundleBarrelBlockEntity.class, type.method_11032(POS, block.method_9564()));
    }

    @Test
    void modJsonNamesTheThreeEntrypointsAndTheLangFileNamesTheBarrel() throws Exception {
        JsonObject entrypoints = read("/fabric.mod.json").getAsJsonObject("entrypoints");
        Map<String, Class<?>> kinds = Map.of("main", ModInitializer.class, "client", ClientModInitializer.class,
                "fabric-datagen", DataGeneratorEntrypoint.class);
        for (Map.Entry<String, Class<?>> kind : kinds.entrySet()) {
            // Only the first class of each array is checked. Class.forName throws if the name does
            // not resolve.
            Class<?> entrypoint = Class.forName(entrypoints.getAsJsonArray(kind.getKey()).get(0).getAsString());
            assertTrue(kind.getValue().isAssignableFrom(entrypoint), kind.getKey());
        }
        JsonObject lang = read("/assets/bundlebarrel/lang/en_us.json");
        assertTrue(lang.has("container.bundle_barrel"));
        assertTrue(lang.has("block.bundlebarrel.bundle_barrel"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void clientStartRegistersARendererThatDrawsEachFaceByItsFlagAndLight() throws Exception {
        new BundleLoadingBarrelClient().onInitializeClient();
        class_3218 world = new class_3218();
        BundleBarrelBlockEntity barrel = barrel(world);
        List<class_2350> faces = List.of(field_11036, field_11033, field_11039, field_11034, field_11043, field_11035);
        List<String> flags = List.of("UP", "DOWN", "WEST", "EAST", "NORTH", "SOUTH");
        for (int i = 0; i < 6; i++) {
            // Each neighbour gets block light i and sky light 15 - i, so every face has its own
            // pair; west (i = 2) gets 2 and 13.
            world.blockLight.put(POS.method_10081(faces.get(i).method_62675()), i);
            world.skyLight.put(POS.method_10081(faces.get(i).method_62675()), 15 - i);
        }
        class_827<BundleBarrelBlockEntity> renderer = (class_827<BundleBarrelBlockEntity>) class_5616.method_32145(new class_5614.class_5615())
                .get(ModBlockEntities.BUNDLE_BARREL_BE);
        List<class_918.Drawn> drawn = class_310.method_1551().method_1480().drawn;
        // Three passes give each face both colours and each pair of faces different colours once.
        for (int bit = 0; bit < 3; bit++) {
            // Face i takes bit `bit` of i + 1. West gives 3 = 011, so true, true, false over the
            // three passes. Since i + 1 runs from 1 to 6, no face is all true or all false.
            for (int i = 0; i < 6; i++) BundleBarrelBlockEntity.class.getField(flags.get(i)).setBoolean(barrel, (i + 1 >> bit & 1) == 1);
            // The recorded list is shared and keeps growing across renders, so it is emptied first
            // to keep one entry per face at indices 0 to 5.
            drawn.clear();
            // The light argument is 0, so the lights asserted below must come from the neighbours.
            renderer.method_3569(barrel, 0, new class_4587(), null, 0, 0);
            assertEquals(6, drawn.size());
            for (int i = 0; i < 6; i++) {
                class_2382 side = faces.get(i).method_62675();
                assertSame((i + 1 >> bit & 1) == 1 ? class_1802.field_54316 : class_1802.field_54317, drawn.get(i).stack().method_7909());
                // Light is packed as block << 4 | sky << 20; west gives 2 << 4 | 13 << 20 =
                // 0xD00020.
                assertEquals(i << 4 | (15 - i) << 20, drawn.get(i).light());
                // Each item sits half a block out from the centre along its face, so up lands at
                // (0.5, 1.0, 0.5).
                assertEquals(new Vector3f(side.method_10263(), side.method_10264(), side.method_10260()).mul(0.5f).add(0.5f, 0.5f, 0.5f), drawn.get(i).at());
            }
        }
    }
}
