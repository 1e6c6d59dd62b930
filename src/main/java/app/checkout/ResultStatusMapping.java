/*
 * Table from ResultStatus ordinals to case numbers, built once at class initialisation.
 */
package app.checkout;

import app.network3.ResultStatus;

/**
 * Maps result status ordinals to switch cases.
 */
public abstract class ResultStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        try {
            ResultStatus status = ResultStatus.SUCCESS;
            // Slot 0 gets case 1; every other slot stays 0 and matches no case.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
