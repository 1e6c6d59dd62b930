/*
 * Holds composable lambdas that are created once when the class initialises, each wrapping the
 * single shared instance of a composable body; infoContent is an alias for captionStyle rather
 * than a separate lambda.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeTokens {
    public static final ComposableLambda bodyStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2082819992, false, ChoptGreenDivider.INSTANCE);
    /**
     * Must stay declared above infoContent, because static fields initialise in textual order and
     * infoContent copies this reference, which would still be null otherwise.
     */
    public static final ComposableLambda captionStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(537720783, false, SaveAddressBottomBar.INSTANCE);
    public static final ComposableLambda headerStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2131073511, false, AddressTopBarTitle.INSTANCE);
    public static final ComposableLambda labelStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1938410297, false, AddressInfoContent.INSTANCE);
    /** The save button's row in the home-address bottom bar (AddressInfoContent): the caption lambda. */
    public static final ComposableLambda infoContent = captionStyle;
}
