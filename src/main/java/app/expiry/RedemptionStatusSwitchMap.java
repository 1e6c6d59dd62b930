/*
 * Builds a lookup table once, at class load, with one slot per RedemptionStatus value.
 */
package app.expiry;

import app.redemption.RedemptionStatus;

// Maps enum ordinals to the branch numbers of a switch over RedemptionStatus.
public abstract class RedemptionStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any slot not assigned below stays 0.
        int[] mapping = new int[RedemptionStatus.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError leaves only that slot at 0
        // and the rest are still filled.
        try {
            RedemptionStatus status = RedemptionStatus.REDEEMED;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            RedemptionStatus status = RedemptionStatus.REDEEMED;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            RedemptionStatus status = RedemptionStatus.REDEEMED;
            // Ordinals are not mapped in order: 0 gives 1, 1 gives 2 and 6 gives 3, then 2 through
            // 5 give 4 through 7.
            mapping[6] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            RedemptionStatus status = RedemptionStatus.REDEEMED;
            mapping[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            RedemptionStatus status = RedemptionStatus.REDEEMED;
            mapping[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            RedemptionStatus status = RedemptionStatus.REDEEMED;
            mapping[4] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            RedemptionStatus status = RedemptionStatus.REDEEMED;
            mapping[5] = 7;
        } catch (NoSuchFieldError ignored) {}
        // The table is published only after every slot has been written in the static initializer.
        $EnumSwitchMapping$0 = mapping;
    }
}
