/*
 * Holds three composable lambdas, the two filter keys and dressingButtonContent. Each is built
 * once in the static initializer from a content singleton, a fixed integer key and tracked set to
 * false.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuFilterKeys {
    public static final ComposableLambda filterKeyB;
    public static final ComposableLambda filterKeyA;
    public static final ComposableLambda dressingButtonContent;

    static {
        filterKeyA = ComposableLambdaKt.composableLambdaInstance(-1449477407, false, FilterAContent.INSTANCE);
        filterKeyB = ComposableLambdaKt.composableLambdaInstance(-1754803905, false, FilterBContent.INSTANCE);
        dressingButtonContent = ComposableLambdaKt.composableLambdaInstance(-1602140650, false, DressingButtonContent.INSTANCE);
    }
}
