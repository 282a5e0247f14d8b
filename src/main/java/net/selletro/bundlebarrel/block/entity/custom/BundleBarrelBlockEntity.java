/*
 * Keeps a 27-slot container whose bundle stacks trade single items with neighbouring containers on
 * each server tick. tick looks up an inventory one block away along each of the six axes through
 * getInventoryAt, which checks the block first and then entities. Neighbours that feed the barrel
 * give one stack's item to the first bundle here that accepts it (transferTo). Neighbours that
 * receive get one item taken from a bundle here (transferFrom). The anonymous stateManager counts
 * viewers and, through setOpen and playSound, switches the block's OPEN property and plays a sound
 * on open and close.
 */
package net.selletro.bundlebarrel.block.entity.custom;

import java.util.List;
import java.util.Objects;

import net.selletro.bundlebarrel.block.custom.BundleBarrelBlock;
import net.selletro.bundlebarrel.block.entity.ModBlockEntities;
import net.selletro.bundlebarrel.util.TickableBlockEntity;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1301;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2377;
import net.minecraft.class_238;
import net.minecraft.class_2382;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2614;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3954;
import net.minecraft.class_5537;
import net.minecraft.class_5561;
import net.minecraft.class_7225;
import net.minecraft.class_9276;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class BundleBarrelBlockEntity extends class_2621 implements TickableBlockEntity {
    /**
     * Backing slots; method_11014 builds a fresh list of method_5439 slots before reading, and
     * method_11281 can swap the list out, so its size must stay equal to method_5439.
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);
    /**
     * Item types that checkIfBundle accepts as bundles; only the item is compared, never count or
     * components.
     */
    private static final class_1799[] bundles = new class_1799[]{
            new class_1799(class_1802.field_27023),
            new class_1799(class_1802.field_54302),
            new class_1799(class_1802.field_54310),
            new class_1799(class_1802.field_54309),
            new class_1799(class_1802.field_54317),
            new class_1799(class_1802.field_54314),
            new class_1799(class_1802.field_54316),
            new class_1799(class_1802.field_54303),
            new class_1799(class_1802.field_54306),
            new class_1799(class_1802.field_54307),
            new class_1799(class_1802.field_54315),
            new class_1799(class_1802.field_54311),
            new class_1799(class_1802.field_54305),
            new class_1799(class_1802.field_54313),
            new class_1799(class_1802.field_54312),
            new class_1799(class_1802.field_54304),
            new class_1799(class_1802.field_54308)};
            
    /**
     * Direction switches read by tick for the four sides: false pulls one item from that neighbour
     * into a bundle here, true pushes one item out of a bundle here into it.
     */
    public boolean UP = false;
    public boolean DOWN = true;
    public boolean WEST = false;
    public boolean EAST = false;
    public boolean NORTH = false;
    public boolean SOUTH = false;

    @Override
    public void tick() {
        // Transfers run only when a world is present and its field_9236 flag is clear.
        if (field_11863 == null || field_11863.field_9236) {
            return;
        }
        // Recounts viewers through stateManager, which uses method_31679 to decide which players
        // still count, so OPEN and the close sound follow the real viewers.
        if (!field_11865) {
            stateManager.method_31686(method_10997(), method_11016(), method_11010());
        }
        // Each lookup adds a unit offset to this position; null means neither a block inventory
        // nor a matching entity was found there.
        class_1263 top = getInventoryInDirection(method_10997(), method_11016(), method_11010(), new class_2382(0,1,0));
        class_1263 bottom = getInventoryInDirection(method_10997(), method_11016(), method_11010(), new class_2382(0,-1,0));
        class_1263 west = getInventoryInDirection(method_10997(), method_11016(), method_11010(), new class_2382(-1,0,0));
        class_1263 east = getInventoryInDirection(method_10997(), method_11016(), method_11010(), new class_2382(1,0,0));
        class_1263 north = getInventoryInDirection(method_10997(), method_11016(), method_11010(), new class_2382(0,0,-1));
        class_1263 south = getInventoryInDirection(method_10997(), method_11016(), method_11010(), new class_2382(0,0,1));
        // The barrel's own inventory comes from the same lookup at its own position and must
        // exist, otherwise requireNonNull throws.
        class_1263 own = Objects.requireNonNull(getInventoryAt(method_10997(), method_11016()));
        // Example: the block above holds stacks in slots 0 and 4 and no bundle here takes slot 0's
        // item, so transferTo returns 0; the next search finds 4, the transfer succeeds with -2,
        // and the search after that returns -2, so the loop breaks. At most one item moves per
        // tick, and at most own.method_5439() source stacks are tried.
        if (top != null) {
            int slot = -1;
            for (int i = 0; i < own.method_5439(); i++) {
                slot = getFirstStackSlotAfter(top, slot);
                if (slot < 0) break;
                slot = transferTo(top, own, slot, this);
            }
        }
        // The block below always receives, with no flag checked.
        if (bottom != null) transferFrom(own, bottom, this);
        if (west != null){
            if (!WEST) {
                int slot = -1;
                for (int i = 0; i < own.method_5439(); i++) {
                    slot = getFirstStackSlotAfter(west, slot);
                    if (slot < 0) break;
                    slot = transferTo(west, own, slot, this);
                }
            }
            else transferFrom(own, west, this);
        }
        if (east != null){
            if (!EAST) {
                int slot = -1;
                for (int i = 0; i < own.method_5439(); i++) {
                    slot = getFirstStackSlotAfter(east, slot);
                    if (slot < 0) break;
                    slot = transferTo(east, own, slot, this);
                }
            }
            else transferFrom(own, east, this);
        }
        if (north != null){
            if (!NORTH) {
                int slot = -1;
                for (int i = 0; i < own.method_5439(); i++) {
                    slot = getFirstStackSlotAfter(north, slot);
                    if (slot < 0) break;
                    slot = transferTo(north, own, slot, this);
                }
            }
            else transferFrom(own, north, this);
        }
        if (south != null){
            if (!SOUTH) {
                int slot = -1;
                for (int i = 0; i < own.method_5439(); i++) {
                    slot = getFirstStackSlotAfter(south, slot);
                    if (slot < 0) break;
                    slot = transferTo(south, own, slot, this);
                }
            }
            else transferFrom(own, south, this);
        }
        
    }

    /**
     * Finds the first non-empty slot after the given index, or -1 when the inventory is empty, the
     * index equals its size, or no later slot holds anything.
     */
    private static int getFirstStackSlotAfter(class_1263 inventory, int after) {
        if (inventory.method_5442() || after == inventory.method_5439()) {
            return -1;
        }
        // Sentinels below -1 from transferTo (-2 and -3) come straight back, so the caller's slot
        // < 0 check stops its loop.
        if (after < -1) return after;
        for (int i = after + 1; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) return i;
        }
        return -1;
    }

    /**
     * Matches only on item identity against the bundles array, so a stack of any size or content
     * counts.
     */
    private static boolean checkIfBundle(class_1799 stack){
        for (class_1799 bundle : bundles) {
            if (stack.method_7909() == bundle.method_7909())
                return true;
        }
        return false;
    }

    /**
     * Viewer tracking for this barrel: the first viewer opens the block and the last one leaving
     * closes it, each with its own sound. The count-change hook does nothing.
     */
    private final class_5561 stateManager = new class_5561() {
        @Override
        protected void method_31681(class_1937 world, class_2338 pos, class_2680 state) {
            BundleBarrelBlockEntity.this.playSound(state, class_3417.field_17604);
            BundleBarrelBlockEntity.this.setOpen(state, true);
        }
        @Override
        protected void method_31683(class_1937 world, class_2338 pos, class_2680 state) {
            BundleBarrelBlockEntity.this.playSound(state, class_3417.field_17603);
            BundleBarrelBlockEntity.this.setOpen(state, false);
        }
        @Override
        protected void method_31682(class_1937 world, class_2338 pos, class_2680 state, int oldViewerCount, int newViewerCount) {
        }
        @Override
        protected boolean method_31679(class_1657 player) {
            // A player counts as viewing only while their open class_1707 handler is backed by
            // this very entity.
            if (player.field_7512 instanceof class_1707) {
                return ((class_1707)player.field_7512).method_7629() == BundleBarrelBlockEntity.this;
            } else {
                return false;
            }
        }
    };

    public BundleBarrelBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.BUNDLE_BARREL_BE, pos, state);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // Slot contents are written only when method_54872 returns false.
        if (!method_54872(nbt)) {
            class_1262.method_5426(nbt, inventory, registries);
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // Starts from all-empty slots so that any slot absent from the saved data comes back empty
        // instead of keeping old contents.
        inventory = class_2371.method_10213(method_5439(), class_1799.field_8037);
        if (!method_54871(nbt)) {
            class_1262.method_5429(nbt, inventory, registries);
        }
    }

    /**
     * Fixed at 27, the same count used to build the initial list.
     */
    @Override
    public int method_5439() { return 27; }

    @Override
    protected class_2371<class_1799> method_11282() { return inventory; }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) { this.inventory = inventory; }

    /**
     * Title shown is the translatable key container.bundle_barrel.
     */
    @Override
    protected class_2561 method_17823() { return class_2561.method_43471("container.bundle_barrel"); }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        // The menu is a class_1707 handler over this entity, which is also what method_31679
        // checks.
        return class_1707.method_19245(syncId, playerInventory, this);
    }

    @Override
    public void method_5435(class_1657 player) {
        // Spectators and removed entities never change the viewer count; method_5432 applies the
        // same rule on close.
        if (!this.field_11865 && !player.method_7325()) {
            stateManager.method_31684(player, method_10997(), method_11016(), method_11010());
        }
    }

    @Override
    public void method_5432(class_1657 player) {
        if (!this.field_11865 && !player.method_7325()) {
            stateManager.method_31685(player, method_10997(), method_11016(), method_11010());
        }
    }
    // Returns -2 once an item went into a bundle, -3 if there is no bundle, otherwise the unchanged slot.
    private static int transferTo(@Nullable class_1263 from, class_1263 to, int slotFrom, BundleBarrelBlockEntity entity) {
        // Set once any slot holds a bundle, so the -3 result means there were no bundles at all,
        // not that every bundle was full.
        boolean isBundle = false;
        for (int i = 0; i < to.method_5439(); i++) {
            class_1799 bundle = to.method_5438(i);
            if (checkIfBundle(bundle)) {
                isBundle = true;
                class_9323 bundleComponents = bundle.method_57353();
                class_9276 bundleContents = bundleComponents.method_57829(class_9334.field_49650);
                assert bundleContents != null;
                class_9276.class_9277 builder = new class_9276.class_9277(bundleContents);
                assert from != null;
                // Offers one copy of the source item; a result of 0 means this bundle refused it
                // and the next bundle is tried.
                int addResult = builder.method_57432(from.method_5438(slotFrom).method_46651(1));
                if (addResult != 0) {
                    bundle.method_57379(class_9334.field_49650, builder.method_57435());
                    // The source loses exactly the single item the bundle took, and both
                    // inventories are marked changed.
                    from.method_5438(slotFrom).method_7934(1);
                    from.method_5431();
                    to.method_5431();
                    return -2;
                }
            }
        }
        if (!isBundle)
            return -3;
        return slotFrom;
    }
    /**
     * Takes one item from the first non-empty bundle in from and puts it into the first slot of to
     * that is empty or holds an equal stack below its maximum size, then returns.
     */
    private static void transferFrom(class_1263 from, class_1263 to, BundleBarrelBlockEntity entity) {
        for (int i = 0; i < from.method_5439(); i++) {
            class_1799 bundle = from.method_5438(i);
            if (checkIfBundle(bundle)) {
                class_9323 bundleComponents = bundle.method_57353();
                class_9276 bundleContents = bundleComponents.method_57829(class_9334.field_49650);
                // Bundles whose fullness reads 0 are skipped.
                if (class_5537.method_31561(bundle) != 0.0f) {
                    class_9276.class_9277 builder = new class_9276.class_9277(bundleContents);
                    class_1799 removed = builder.method_57430();
                    // Example: the removed stack has 5 items, so inserting is 1 item and stackSize
                    // is 4; those 4 are added back to the builder, and the bundle ends up one item
                    // lighter.
                    int stackSize = removed == null ? 0 : removed.method_7947() - 1;
                    class_1799 inserting = removed == null ? null : removed.method_46651(1);
                    for (int j = 0; j < to.method_5439(); j++) {
                        // A null removal ends the whole call rather than moving on to the next
                        // bundle.
                        if (inserting == null) return;
                        if (to.method_5438(j).method_7960()) {
                            to.method_5447(j, inserting);
                            // The bundle component is rewritten only after an item has been
                            // placed; if no slot in to accepts it, nothing is written and the next
                            // bundle in from is tried.
                            if (stackSize > 0) builder.method_57432(removed.method_46651(stackSize));
                            bundle.method_57379(class_9334.field_49650, builder.method_57435());
                            from.method_5431();
                            to.method_5431();
                            return;
                        }
                        else if (class_1799.method_31577(to.method_5438(j), inserting) && to.method_5438(j).method_7947() < to.method_5438(j).method_7914()) {
                            to.method_5438(j).method_7933(1);
                            if (stackSize > 0) builder.method_57432(removed.method_46651(stackSize));
                            bundle.method_57379(class_9334.field_49650, builder.method_57435());
                            from.method_5431();
                            to.method_5431();
                            return;
                        }
                    }
                }
            }
        }
    }
    @Nullable
    private static class_1263 getInventoryInDirection(class_1937 world, class_2338 pos, class_2680 state, class_2382 direction) {
        // The state argument is not needed; the neighbour's own state is read inside
        // getInventoryAt.
        return getInventoryAt(world, pos.method_10081(direction));
    }
    @Nullable
    private static class_1263 getInventoryAtPrivate(class_1937 world, class_2338 pos, class_2680 state, double x, double y, double z) {
        // Block inventories win over entities; entities are searched only when the block offers
        // none.
        class_1263 inventory = getBlockInventoryAt(world, pos, state);
        if (inventory == null) inventory = getEntityInventoryAt(world, x, y, z);
        return inventory;
    }

    @Nullable
    public static class_1263 getInventoryAt(class_1937 world, class_2338 pos) {
        // Entity search is centred on the middle of the block, half a unit in from each corner
        // coordinate.
        return getInventoryAtPrivate(world, pos, world.method_8320(pos), pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }

    @Nullable
    private static class_1263 getBlockInventoryAt(class_1937 world, class_2338 pos, class_2680 state) {
        class_2248 block = state.method_26204();
        // Blocks of type class_3954 supply their inventory directly, even without a block entity.
        if (block instanceof class_3954) {
            return ((class_3954)block).method_17680(state, world, pos);
        }
        if (state.method_31709() && world.method_8321(pos) instanceof class_1263) {
            class_1263 inventory = (class_1263)world.method_8321(pos);
            // A class_2595 entity on a class_2281 block is replaced by what
            // class_2281.method_17458 returns for this position.
            if (inventory instanceof class_2595 && block instanceof class_2281) {
                inventory = class_2281.method_17458((class_2281)block, state, world, pos, true);
            }
            // A class_2614 entity on a class_2377 block counts as having no inventory, so the
            // barrel neither pulls from it nor pushes into it.
            if (inventory instanceof class_2614 && block instanceof class_2377) {
                return null;
            }
            return inventory;
        }
        return null;
    }

    @Nullable
    private static class_1263 getEntityInventoryAt(class_1937 world, double x, double y, double z) {
        // Looks at entities inside a one-block box around the centre that pass the
        // class_1301.field_6152 filter, and picks one of them at random using the world's random
        // source.
        List<class_1297> list = world.method_8333(null, new class_238(x - 0.5, y - 0.5, z - 0.5, x + 0.5, y + 0.5, z + 0.5), class_1301.field_6152);
        return (class_1263)(!list.isEmpty() ? list.get(world.field_9229.method_43048(list.size())) : null);
    }
    void setOpen(class_2680 state, boolean open) {
        assert field_11863 != null;
        // Writes the state with OPEN set as given, using update flag 3.
        field_11863.method_8652(method_11016(), state.method_11657(BundleBarrelBlock.OPEN, open), 3);
    }
    void playSound(class_2680 state, class_3414 soundEvent) {
        // The sound plays half a block out from the centre along FACING. Example: a barrel at (10,
        // 64, 5) with a facing vector of (0, 1, 0) plays it at (10.5, 65.0, 5.5).
        class_2382 vec3i = state.method_11654(BundleBarrelBlock.FACING).method_62675();
        double x = field_11867.method_10263() + 0.5 + vec3i.method_10263() / 2.0;
        double y = field_11867.method_10264() + 0.5 + vec3i.method_10264() / 2.0;
        double z = field_11867.method_10260() + 0.5 + vec3i.method_10260() / 2.0;
        assert field_11863 != null;
        // Volume is 0.5, and pitch is 0.9 plus a tenth of a random float from the world.
        field_11863.method_43128(null, x, y, z, soundEvent, class_3419.field_15245, 0.5f, field_11863.field_9229.method_43057() * 0.1f + 0.9f);
    }
}
