/*
 * Creates one untracked composable lambda at class load, wrapping the CloseButtonComposable
 * singleton under a fixed key.
 */
package address;

public abstract class SheetKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda tabKey;

    static {
        CloseButtonComposable closeButton = CloseButtonComposable.instance;
        tabKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-204766819, false, closeButton);
    }
}
