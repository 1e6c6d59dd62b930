/*
 * Holds four static ButtonStyle constants, built once at class load, each pairing false and a
 * fixed integer with a different singleton label or title content object.
 */
package app.checkout.compose;

import composables.ButtonStyle;

public abstract class ShapeTokens {
    /**
     * The integers are literals passed through unchanged.
     */
    public static final ButtonStyle key = new ButtonStyle(
            false,
            1324371276,
            RewardsLabelItem.INSTANCE
    );

    public static final ButtonStyle key2 = new ButtonStyle(
            false,
            -144461362,
            YourOrderLabelItem.INSTANCE
    );

    public static final ButtonStyle key3 = new ButtonStyle(
            false,
            -548317818,
            TierChangeConfettiText.INSTANCE
    );

    public static final ButtonStyle key4 = new ButtonStyle(
            false,
            1626375132,
            EarnRewardsTitle.INSTANCE
    );
}
