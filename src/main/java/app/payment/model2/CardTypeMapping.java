/*
 * Builds a lookup from CardType ordinals to switch case numbers, in an array sized to
 * CardType.values().length. Ordinals 1 through 8 map to cases 1 through 8, and ordinal 34 maps to
 * case 9. Every other slot stays 0, which matches no case. Each assignment has its own try, so a
 * NoSuchFieldError leaves only that slot unset.
 */
package app.payment.model2;

import app.lookup.CardTypeCompanion;

public abstract class CardTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CardType.values().length];
        try {
            CardTypeCompanion companion = CardType.companion;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardTypeCompanion companion = CardType.companion;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CardTypeCompanion companion = CardType.companion;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CardTypeCompanion companion = CardType.companion;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CardTypeCompanion companion = CardType.companion;
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CardTypeCompanion companion = CardType.companion;
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CardTypeCompanion companion = CardType.companion;
            mapping[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CardTypeCompanion companion = CardType.companion;
            mapping[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CardTypeCompanion companion = CardType.companion;
            // Example: a CardType with ordinal 34 selects case 9, while ordinal 0 keeps 0 and
            // falls to the default branch.
            mapping[34] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
