/*
 * Builds a lookup array with one slot per TargetType constant, all zero except slot 2. If
 * DESTINATION is absent at runtime, the NoSuchFieldError is swallowed and every slot stays zero.
 */
package app.dressing;

import menu.TargetType;

public abstract class DestinationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps the ordinal of TargetType.DESTINATION (2) to switch case 1
        int[] mapping = new int[TargetType.values().length];
        try {
            TargetType destination = TargetType.DESTINATION;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
