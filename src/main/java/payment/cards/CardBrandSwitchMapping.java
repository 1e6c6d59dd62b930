/*
 * Lookup table for switch statements over n9.h_2 that turns a constant's ordinal into a fixed case
 * number, from 1 for Visa through 7 for UnionPay.
 */
package payment.cards;

public abstract class CardBrandSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index; any constant not
        // listed keeps 0.
        int[] iArr = new int[n9.h_2.values().length];
        // If a constant is missing from the enum at run time, the NoSuchFieldError is swallowed
        // and the rest of the table is still built.
        try {
            iArr[n9.h_2.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[n9.h_2.MasterCard.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[n9.h_2.AmericanExpress.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[n9.h_2.Discover.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[n9.h_2.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[n9.h_2.JCB.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[n9.h_2.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
