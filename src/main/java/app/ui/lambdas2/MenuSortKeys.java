/*
 * Holds one composable lambda, built once from a content singleton with a fixed integer key and
 * tracked set to false.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuSortKeys {
    public static final ComposableLambda sortOrderKey;

    static {
        sortOrderKey = ComposableLambdaKt.composableLambdaInstance(293113514, false, SortOrderContent.INSTANCE);
    }
}
