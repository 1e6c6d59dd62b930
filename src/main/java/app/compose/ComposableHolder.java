package app.compose;

import app.lambda.ComposableBlock;

public abstract class ComposableHolder {
    /**
     * Built once at class load and shared, so every use sees the same instance.
     */
    public static final ComposableBlock cachedComposable = new ComposableBlock(
            false,
            -1207274653,
            ContentRendererFunction.INSTANCE
    );
}
