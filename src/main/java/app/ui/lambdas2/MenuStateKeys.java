/*
 * Holds four composable lambdas for refresh, items, cart and favorite content. Each is built once
 * in the static initializer by wrapping a content singleton with its own fixed integer key and
 * tracked set to false, so all callers share the same instances.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuStateKeys {
    public static final ComposableLambda menuFavoriteKey;
    public static final ComposableLambda menuItemsKey;
    public static final ComposableLambda menuCartKey;
    public static final ComposableLambda menuRefreshKey;

    static {
        menuRefreshKey = ComposableLambdaKt.composableLambdaInstance(1466306047, false, MenuRefreshContent.INSTANCE);
        menuItemsKey = ComposableLambdaKt.composableLambdaInstance(-415145673, false, MenuItemsContent.INSTANCE);
        menuCartKey = ComposableLambdaKt.composableLambdaInstance(193301528, false, MenuCartContent.INSTANCE);
        menuFavoriteKey = ComposableLambdaKt.composableLambdaInstance(-1581644698, false, MenuFavoriteContent.INSTANCE);
    }
}
