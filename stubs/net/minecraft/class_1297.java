// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private double x, y, z;
    private boolean sneaking;

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * A fixed one-block box around the feet; Minecraft sizes the box from the entity's dimensions.
     */
    public class_238 method_5829() { return new class_238(x - 0.5, y, z - 0.5, x + 0.5, y + 1, z + 0.5); }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_7325() { return false; }
}
