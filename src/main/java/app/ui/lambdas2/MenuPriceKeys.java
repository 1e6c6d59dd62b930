/*
 * Holds one composable lambda, created once from a content singleton with a fixed key and tracked
 * set to false.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuPriceKeys {
    public static final ComposableLambda priceKey;

    static {
        priceKey = ComposableLambdaKt.composableLambdaInstance(363564202, false, PriceContent.INSTANCE);
    }
}
