/*
 * Builds two lookup tables at class load that turn an enum position into a small case number: 1 to
 * 3 for PaymentKind and 1 to 9 for CardBrand. Each array is sized to its enum's value count, and
 * any slot left unset stays 0, matching none of those numbers. Every write sits in its own try, so
 * a NoSuchFieldError for one constant leaves only that slot at 0 and the others still filled.
 */
package app.sheet.ui;

import app.payment.model2.CardBrand;
import app.payment.model2.PaymentKind;

public abstract class CardBrandMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] kindMapping = new int[PaymentKind.values().length];
        try {
            E.l entries = PaymentKind.allEntries;
            // The PaymentKind table is filled at fixed positions 1, 5 and 34 rather than through
            // ordinal(). Here it is the read of allEntries that can raise NoSuchFieldError.
            kindMapping[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            E.l entries = PaymentKind.allEntries;
            kindMapping[5] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            E.l entries = PaymentKind.allEntries;
            kindMapping[34] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = kindMapping;
        int[] brandMapping = new int[CardBrand.values().length];
        try {
            // For example, the slot at CardBrand.Discover.ordinal() ends up holding 3, and
            // Unknown's slot holds 9.
            brandMapping[CardBrand.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            brandMapping[CardBrand.AmericanExpress.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            brandMapping[CardBrand.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            brandMapping[CardBrand.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            brandMapping[CardBrand.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            brandMapping[CardBrand.MasterCard.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            brandMapping[CardBrand.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            brandMapping[CardBrand.CartesBancaires.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            brandMapping[CardBrand.Unknown.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = brandMapping;
    }
}
