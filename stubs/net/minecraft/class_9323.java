// Stand-in for Minecraft's ComponentMap.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub is a concrete class backed by a map, whereas Minecraft's ComponentMap is an interface.
 */
public class class_9323 {
    final Map<class_9331<?>, Object> map = new HashMap<>();

    public <T> T method_57829(class_9331<? extends T> type) { return (T) map.get(type); }
}
