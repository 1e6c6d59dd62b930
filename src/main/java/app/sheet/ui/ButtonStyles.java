/*
 * Builds two composable lambdas once, at class load, from the PrimaryStyleContent and
 * SecondaryStyleContent singletons, and shares them as static fields.
 */
package app.sheet.ui;

public abstract class ButtonStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle;

    static {
        PrimaryStyleContent primaryContent = PrimaryStyleContent.INSTANCE;
        // Each instance gets its own fixed key, and false is passed as the tracked argument.
        primaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1448355750, false, primaryContent);
        SecondaryStyleContent secondaryContent = SecondaryStyleContent.INSTANCE;
        secondaryStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(72907088, false, secondaryContent);
    }
}
