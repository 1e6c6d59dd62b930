/*
 * Holds one Compose lambda instance, built once at class load with ConfirmButtonLambda.INSTANCE as
 * its body.
 */
package app.ui.lazylist;

public abstract class SharedSettingsHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda SETTINGS =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(970471612, false, ConfirmButtonLambda.INSTANCE);
}
