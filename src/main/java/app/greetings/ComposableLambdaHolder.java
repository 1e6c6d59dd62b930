package app.greetings;

/**
 * Holds a shared composable lambda.
 */
public abstract class ComposableLambdaHolder {
    public static final c0.c_2 sharedLambda;

    static {
        // Built once when the class loads, so all callers share one instance.
        CloseButtonContent content = CloseButtonContent.INSTANCE;
        sharedLambda = new c0.c_2(false, -1269991539, content);
    }
}
