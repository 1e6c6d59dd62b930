/*
 * Holds one static ButtonStyle, built once at class load around the ViewMenuLabel singleton.
 */
package app.checkout.compose;

import composables.ButtonStyle;

public abstract class SpacingTokens {
    public static final ButtonStyle key = new ButtonStyle(
            false,
            -212763139,
            ViewMenuLabel.INSTANCE
    );
}
