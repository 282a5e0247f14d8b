/*
 * Drives the mod end to end outside the game. It reads the entrypoint class names from
 * fabric.mod.json, builds each one with its no-argument constructor and runs the matching start
 * method. It then plays one session against a class_3218 world: it places the barrel, runs three
 * world ticks that move diamonds between the chests above and below through a bundle, and toggles
 * a side with a sneaking use. Next it opens and closes the container. Last, it renders the barrel
 * and prints what was drawn on each face. The renderer lookup at the end depends on the client
 * entrypoint having run first.
 */
package host;

import static net.minecraft.class_2350.*;

import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.IntStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.selletro.bundlebarrel.block.ModBlocks;
import net.selletro.bundlebarrel.block.custom.BundleBarrelBlock;
import net.selletro.bundlebarrel.block.entity.ModBlockEntities;
import net.selletro.bundlebarrel.block.entity.custom.BundleBarrelBlockEntity;
import net.minecraft.*;

/** Plays the host: runs the entrypoints that fabric.mod.json names, then a session with the barrel. */
public class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // A missing array makes getAsJsonArray return null, so the for-each throws. A named class
        // that does not implement the cast interface fails with ClassCastException.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
            ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(new FabricDataGenerator());
        }

        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 64, 0);
        // The context is for a player looking south. The block faces back toward the player, as
        // the block test shows for east giving west, so FACING prints north.
        world.method_8652(pos, ModBlocks.BUNDLE_BARREL.method_9605(new class_1750(field_11035)), 3);
        BundleBarrelBlockEntity barrel = (BundleBarrelBlockEntity) world.method_8321(pos);
        System.out.println("Placed by a player looking south: FACING " + world.method_8320(pos).method_11654(BundleBarrelBlock.FACING));

        // This is one block up. Adding the down direction's vector the same way gives the chest
        // below.
        class_2338 above = pos.method_10081(field_11036.method_62675());
        class_1263 chestAbove = chest(world, above);
        class_1263 chestBelow = chest(world, pos.method_10081(field_11033.method_62675()));
        // Only slot 0 of each chest is filled, so the chest below has free slots and the pushes
        // are not blocked.
        chestAbove.method_5447(0, new class_1799(class_1802.field_8477, 3));
        chestBelow.method_5447(0, new class_1799(class_1802.field_8477, 63));
        // The barrel moves items only through a bundle. Slot 0 gets an empty one, which the ticker
        // fills from the chest above and empties into the chest below.
        barrel.method_5447(0, new class_1799(class_1802.field_27023));
        for (int tick = 1; tick <= 3; tick++) {
            // method_18471 runs the barrel's server ticker. The line prints each chest's non-empty
            // stacks and the bundle's contents component.
            world.method_18471();
            System.out.println("Tick " + tick + ": chest above " + contents(chestAbove) + ", bundle "
                    + barrel.method_5438(0).method_57353().method_57829(class_9334.field_49650) + ", chest below " + contents(chestBelow));
        }

        class_1657 player = new class_1657();
        world.method_8649(player);
        // Sneaking turns a use into a flag toggle. Hitting the east face sets EAST, so the barrel
        // now pushes east, and one sound is recorded.
        player.method_5660(true);
        world.method_8320(pos).method_55781(world, player, new class_3965(field_11034, pos));
        System.out.println("Sneak-use on the east face: EAST " + barrel.EAST + ", sounds " + world.sounds.size());
        player.method_5660(false);
        // A plain use opens the 9×3 container. The player's handler registers as a viewer, which
        // sets OPEN and counts the stat once.
        world.method_8320(pos).method_55781(world, player, new class_3965(field_11043, pos));
        world.method_18471();
        System.out.println("Opened: OPEN " + world.method_8320(pos).method_11654(BundleBarrelBlock.OPEN) + ", stats " + player.stats);
        // Closing goes through the handler's close callback into the barrel's onClose.
        player.method_7346();
        System.out.println("Closed: OPEN " + world.method_8320(pos).method_11654(BundleBarrelBlock.OPEN));

        // The renderer reads light from the neighbour that each face looks at, not from its light
        // argument, so only the up face gets these values: 12 << 4 | 15 << 20 prints as 0xF000C0.
        world.blockLight.put(above, 12);
        world.skyLight.put(above, 15);
        @SuppressWarnings("unchecked")
        class_827<BundleBarrelBlockEntity> renderer = (class_827<BundleBarrelBlockEntity>) class_5616.method_32145(new class_5614.class_5615()).get(ModBlockEntities.BUNDLE_BARREL_BE);
        renderer.method_3569(barrel, 0, new class_4587(), null, 0, class_4608.field_21444);
        List<String> faces = List.of("up", "down", "west", "east", "north", "south");
        // Drawn items collect in the client singleton's item renderer, one per face, in the same
        // order as faces. UP is false, DOWN is true and EAST is now true, so down and east show
        // one item and the other four faces show the other.
        List<class_918.Drawn> drawn = class_310.method_1551().method_1480().drawn;
        for (int i = 0; i < drawn.size(); i++) {
            System.out.printf("Drew on %s: %s, light 0x%X%n", faces.get(i), drawn.get(i).stack(), drawn.get(i).light());
        }
    }

    /**
     * The class needs an accessible no-argument constructor. Any reflection failure propagates out
     * of main.
     */
    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /**
     * Placement uses flags 3, like the barrel's. The cast fails if the placed block's entity is
     * not an inventory.
     */
    private static class_1263 chest(class_1937 world, class_2338 pos) {
        world.method_8652(pos, class_2246.field_10034.method_9564(), 3);
        return (class_1263) world.method_8321(pos);
    }

    /**
     * Only non-empty slots are listed, in slot order, so an emptied chest prints as [].
     */
    private static List<class_1799> contents(class_1263 inventory) {
        return IntStream.range(0, inventory.method_5439()).mapToObj(inventory::method_5438).filter(stack -> !stack.method_7960()).toList();
    }
}
