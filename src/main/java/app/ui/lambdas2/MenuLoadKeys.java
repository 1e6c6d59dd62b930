/*
 * Holds one composable lambda, built once from a content singleton with a fixed key and tracked
 * set to false.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuLoadKeys {
    public static final ComposableLambda loadKey;

    static {
        loadKey = ComposableLambdaKt.composableLambdaInstance(-395716270, false, LoadContent.INSTANCE);
    }
}
