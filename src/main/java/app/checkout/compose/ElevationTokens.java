/*
 * Holds one static ButtonStyle, built once at class load around the CloseIconButton singleton.
 */
package app.checkout.compose;

import composables.ButtonStyle;

public abstract class ElevationTokens {
    public static final ButtonStyle key = new ButtonStyle(
            false,
            -352127804,
            CloseIconButton.INSTANCE
    );
}
