// Stand-in for Minecraft's BlockMirror: left-right flips north and south, front-back flips east and west.
package net.minecraft;

public enum class_2415 {
    field_11302, field_11300, field_11301;

    public class_2470 method_10345(class_2350 direction) {
        class_2382 vector = direction.method_62675();
        boolean flipped = this == field_11300 ? vector.method_10260() != 0 : this == field_11301 && vector.method_10263() != 0;
        return flipped ? class_2470.field_11464 : class_2470.field_11467;
    }
}
