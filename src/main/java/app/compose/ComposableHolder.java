/*
 * Keeps one shared composable lambda whose body is ContentRendererFunction, built at class load
 * with a fixed key and tracking turned off.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
    public static final ComposableLambda cachedComposable = ComposableLambdaKt.composableLambdaInstance(
            -1207274653,
            false,
            ContentRendererFunction.INSTANCE
    );
}
