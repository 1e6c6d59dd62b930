/*
 * Holds one composable lambda, built once from a content singleton with a fixed integer key and
 * tracked set to false.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuSearchKeys {
    public static final ComposableLambda searchKey;

    static {
        searchKey = ComposableLambdaKt.composableLambdaInstance(-844985540, false, SearchContent.INSTANCE);
    }
}
