// Stand-in for Minecraft's ViewerCountManager.
package net.minecraft;

public abstract class class_5561 {
    private int viewerCount;

    protected abstract void method_31681(class_1937 world, class_2338 pos, class_2680 state);

    protected abstract void method_31683(class_1937 world, class_2338 pos, class_2680 state);

    protected abstract void method_31682(class_1937 world, class_2338 pos, class_2680 state, int oldViewerCount, int newViewerCount);

    protected abstract boolean method_31679(class_1657 player);

    public void method_31684(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) { update(world, pos, state, viewerCount + 1); }
    public void method_31685(class_1657 player, class_1937 world, class_2338 pos, class_2680 state) { update(world, pos, state, viewerCount - 1); }
    /**
     * Counts every player in the world that passes method_31679, with no range check and no later
     * recount scheduled, unlike Minecraft.
     */
    public void method_31686(class_1937 world, class_2338 pos, class_2680 state) { update(world, pos, state, (int) world.entities.stream().filter(e -> e instanceof class_1657 p && method_31679(p)).count()); }

    private void update(class_1937 world, class_2338 pos, class_2680 state, int newViewerCount) {
        int old = viewerCount;
        viewerCount = newViewerCount;
        if (old == 0 && newViewerCount > 0) method_31681(world, pos, state);
        if (old > 0 && newViewerCount == 0) method_31683(world, pos, state);
        if (old != newViewerCount) method_31682(world, pos, state, old, newViewerCount);
    }
}
