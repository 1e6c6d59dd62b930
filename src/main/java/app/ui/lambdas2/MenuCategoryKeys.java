/*
 * Holds three composable lambdas, each built once when the class is first used by wrapping a
 * content singleton with a fixed integer key and tracked set to false. All callers share the same
 * instances.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuCategoryKeys {
    public static final ComposableLambda categoryKeyB;
    public static final ComposableLambda categoryKeyA;
    public static final ComposableLambda categoryKeyC;

    static {
        categoryKeyA = ComposableLambdaKt.composableLambdaInstance(-1319756495, false, CategoryAContent.INSTANCE);
        categoryKeyB = ComposableLambdaKt.composableLambdaInstance(438093607, false, CategoryBContent.INSTANCE);
        categoryKeyC = ComposableLambdaKt.composableLambdaInstance(610792976, false, CategoryCContent.INSTANCE);
    }
}
