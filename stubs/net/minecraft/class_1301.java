// Stand-in for Minecraft's EntityPredicates.
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
    /**
     * Checks the type only; Minecraft also requires the entity to be alive.
     */
    public static final Predicate<class_1297> field_6152 = entity -> entity instanceof class_1263;
}
