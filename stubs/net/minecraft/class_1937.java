// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, Integer> blockLight = new HashMap<>(), skyLight = new HashMap<>();
    public final List<Sound> sounds = new ArrayList<>();

    public record Sound(class_3414 event, double x, double y, double z) { }

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * The flags are ignored and true is always returned, unlike Minecraft's World, which returns
     * false when the state at pos does not change.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_31709()) {
            class_2586 blockEntity = blockEntities.get(pos);
            if (blockEntity == null) {
                blockEntity = ((class_2237) state.method_26204()).method_10123(pos, state);
                blockEntity.field_11863 = this;
                blockEntities.put(pos, blockEntity);
            }
            blockEntity.cachedState = state;
        }
        return true;
    }

    public void method_8544(class_2338 pos) {
        class_2586 blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) blockEntity.field_11865 = true;
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { return entities.stream().filter(e -> e != except && e.method_5829().intersects(box) && predicate.test(e)).toList(); }
    public int method_8314(class_1944 type, class_2338 pos) { return (type == class_1944.field_9282 ? blockLight : skyLight).getOrDefault(pos, 0); }
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { method_43128(player, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch); }

    /**
     * Only the event and the position are recorded; the player, category, volume and pitch are
     * ignored and nothing is played.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new Sound(sound, x, y, z)); }

    public void method_18471() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_5558 ticker = ((class_2237) blockEntity.cachedState.method_26204()).method_31645(this, blockEntity.cachedState, blockEntity.type);
            if (ticker != null) ticker.tick(this, blockEntity.field_11867, blockEntity.cachedState, blockEntity);
        }
    }
}
