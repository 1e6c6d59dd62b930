/*
 * Builds one table, sized to FailureSeverity's constant count, in which ordinal 1 maps to branch 1
 * and every other ordinal stays 0.
 */
package app.ui.lambdas2;

import menu.FailureSeverity;

// Ordinal-to-branch table for switches over FailureSeverity.
public abstract class SeverityMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FailureSeverity.values().length];
        try {
            FailureSeverity severity = FailureSeverity.WARNING;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
