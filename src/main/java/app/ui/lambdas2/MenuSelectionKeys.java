/*
 * Holds two composable lambdas created once when the class initializes. Each wraps a content
 * singleton with its own fixed integer key and tracked set to false, so every caller gets the same
 * instance.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuSelectionKeys {
    public static final ComposableLambda selectionKeyA;
    public static final ComposableLambda selectionKeyB;

    static {
        selectionKeyA = ComposableLambdaKt.composableLambdaInstance(41773620, false, SelectionAContent.INSTANCE);
        selectionKeyB = ComposableLambdaKt.composableLambdaInstance(-2033571277, false, SelectionBContent.INSTANCE);
    }
}
