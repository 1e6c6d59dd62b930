/*
 * Creates two composable lambda instances once at class load, each wrapping a shared singleton
 * body under its own fixed integer key. The false argument marks them as not tracked.
 */
package address;

public abstract class ScreenKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda openKey;
    public static final androidx.compose.runtime.internal.ComposableLambda closeKey;

    static {
        EmptyListHandler emptyListHandler = EmptyListHandler.instance;
        openKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(241268744, false, emptyListHandler);
        ComposableContentLambda contentLambda = ComposableContentLambda.instance;
        closeKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1955861241, false, contentLambda);
    }
}
