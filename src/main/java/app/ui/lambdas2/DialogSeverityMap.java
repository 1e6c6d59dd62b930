/*
 * Builds one table, sized to the number of FailureSeverity constants, that maps an ordinal to a
 * branch number: ordinal 1 gives 1, ordinal 3 gives 2, and every other ordinal stays 0.
 */
package app.ui.lambdas2;

import menu.FailureSeverity;

// Ordinal-to-branch table for switches over FailureSeverity.
public abstract class DialogSeverityMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FailureSeverity.values().length];
        try {
            FailureSeverity severity = FailureSeverity.WARNING;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FailureSeverity severity = FailureSeverity.WARNING;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
