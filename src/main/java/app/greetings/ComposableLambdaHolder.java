/*
 * Builds one ComposableLambda when the class loads, wrapping CloseButtonContent.INSTANCE with
 * tracking off, and shares it through sharedLambda.
 */
package app.greetings;

/**
 * Holds a shared composable lambda.
 */
public abstract class ComposableLambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda sharedLambda;

    static {
        CloseButtonContent content = CloseButtonContent.INSTANCE;
        sharedLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1269991539, false, content);
    }
}
