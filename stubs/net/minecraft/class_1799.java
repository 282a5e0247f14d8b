// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final class_9323 components = new class_9323();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
        if (item instanceof class_5537) components.map.put(class_9334.field_49650, class_9276.field_49289);
    }

    /**
     * An empty stack gives null here, unlike Minecraft's ItemStack, which gives the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7947() { return count; }
    public int method_7914() { return item.maxCount; }

    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }

    public class_1799 method_46651(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.components.map.putAll(components.map);
        return copy;
    }

    public class_9323 method_57353() { return components; }

    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && a.components.map.equals(b.components.map); }

    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.map.put(type, value); }

    @Override
    public String toString() { return count + " " + item; }
}
