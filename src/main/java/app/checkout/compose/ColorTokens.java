/*
 * Holds two static ButtonStyle constants, each built once at class load from false, a fixed
 * integer and a singleton content object.
 */
package app.checkout.compose;

import composables.ButtonStyle;

public abstract class ColorTokens {
    public static final ButtonStyle key = new ButtonStyle(
            false,
            1771333680,
            JoinButtonContent.instance
    );

    public static final ButtonStyle key2 = new ButtonStyle(
            false,
            -1361404711,
            GuestContinueText.INSTANCE
    );
}
