/*
 * Holds one composable lambda, built once when the class loads around ComposableSkipper.instance
 * and shared wherever it is referenced.
 */
package app.base;

public abstract class ScreenDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_STYLE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(842106417, false, ComposableSkipper.instance);
}
