/*
 * Builds two ordinal-to-branch tables when the class initializes, one for AlertSeverity and one
 * for FailureSeverity, each sized to its enum's constant count. Each entry is written in its own
 * try block, so a NoSuchFieldError leaves only that entry at 0 while the rest are still filled.
 */
package app.ui.lambdas2;

import menu.AlertSeverity;
import menu.FailureSeverity;

// Ordinal-to-branch tables for switches over AlertSeverity and FailureSeverity.
public abstract class MenuTabSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // After this block, AlertSeverity ordinals 0, 1, 2, 3 and 4 map to branches 5, 1, 4, 2 and
        // 3, and any higher ordinal stays 0.
        int[] mapping = new int[AlertSeverity.values().length];
        try {
            AlertSeverity alertSeverity = AlertSeverity.NONE;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AlertSeverity alertSeverity = AlertSeverity.NONE;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AlertSeverity alertSeverity = AlertSeverity.NONE;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AlertSeverity alertSeverity = AlertSeverity.NONE;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AlertSeverity alertSeverity = AlertSeverity.NONE;
            mapping[0] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        // For FailureSeverity, ordinal 3 gives 1, ordinal 1 gives 2 and ordinal 0 gives 3, while
        // ordinal 2 keeps the default 0 and so falls to the switch's default branch.
        int[] mapping1 = new int[FailureSeverity.values().length];
        try {
            FailureSeverity severity = FailureSeverity.WARNING;
            mapping1[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FailureSeverity severity = FailureSeverity.WARNING;
            mapping1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FailureSeverity severity = FailureSeverity.WARNING;
            mapping1[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = mapping1;
    }
}
