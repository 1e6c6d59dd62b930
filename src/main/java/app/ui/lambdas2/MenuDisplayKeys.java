/*
 * Holds five composable lambdas built in the static initializer. Each wraps a content singleton
 * with its own fixed integer key and tracked set to false, so every reference to a field sees the
 * same instance.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuDisplayKeys {
    public static final ComposableLambda displayKeyA;
    public static final ComposableLambda displayKeyE;
    public static final ComposableLambda displayKeyD;
    public static final ComposableLambda displayKeyC;
    public static final ComposableLambda displayKeyB;

    static {
        // Fields are assigned A through E regardless of declaration order; no step here reads
        // another field, so the order has no effect.
        displayKeyA = ComposableLambdaKt.composableLambdaInstance(-1702210253, false, DisplayAContent.INSTANCE);
        displayKeyB = ComposableLambdaKt.composableLambdaInstance(1062915567, false, DisplayBContent.INSTANCE);
        displayKeyC = ComposableLambdaKt.composableLambdaInstance(-509172042, false, DisplayCContent.INSTANCE);
        displayKeyD = ComposableLambdaKt.composableLambdaInstance(975465696, false, DisplayDContent.INSTANCE);
        displayKeyE = ComposableLambdaKt.composableLambdaInstance(1019635710, false, DisplayEContent.INSTANCE);
    }
}
