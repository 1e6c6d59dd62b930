/*
 * Holds one Compose lambda instance, built once at class load with ItemPlaceholder.INSTANCE as its
 * body.
 */
package app.account.ui;

public abstract class SecondarySettingsHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda SETTINGS =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(87539666, false, ItemPlaceholder.INSTANCE);
}
