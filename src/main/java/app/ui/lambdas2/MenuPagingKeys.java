/*
 * Holds two composable lambdas, each built once in the static initializer from a content
 * singleton, a fixed integer key and tracked set to false, and then shared by every caller.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuPagingKeys {
    public static final ComposableLambda pagingKeyB;
    public static final ComposableLambda pagingKeyA;

    static {
        pagingKeyA = ComposableLambdaKt.composableLambdaInstance(1352442126, false, PagingAContent.INSTANCE);
        pagingKeyB = ComposableLambdaKt.composableLambdaInstance(-921202701, false, PagingBContent.INSTANCE);
    }
}
