/*
 * Two tables, built once at class load, that turn StripeIntent.Status and
 * StripeIntent.NextActionType ordinals into switch case numbers. Slots are filled by position, not
 * by constant name, so each table follows the enum's declared order; a slot never written stays 0,
 * meaning no case.
 */
package app.payment3;

import com.stripe.android.model.StripeIntent;

public abstract class StripeStatusMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indexes 0 to 6 each get a distinct case from 1 to 7; for example ordinal 2 becomes case
        // 1 and ordinal 1 case 7. The enum needs at least seven values, as index 6 is written.
        int[] statusMapping = new int[StripeIntent.Status.values().length];
        try {
            statusMapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[3] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = statusMapping;
        // Indexes 0 to 12 are all set, so this enum needs at least thirteen values; for example
        // ordinal 12 maps to case 6 and ordinal 6 to case 13, and any ordinal past 12 stays 0.
        int[] nextActionMapping = new int[StripeIntent.NextActionType.values().length];
        try {
            nextActionMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[8] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[12] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[4] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[2] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[9] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[10] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[11] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[7] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            nextActionMapping[6] = 13;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = nextActionMapping;
    }
}
