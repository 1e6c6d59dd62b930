package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Shared ComposableContent instances built once at class load; each integer is passed as given.
 */
public abstract class MenuStateKeys {
    public static final ComposableContent menuFavoriteKey;
    public static final ComposableContent menuItemsKey;
    public static final ComposableContent menuCartKey;
    public static final ComposableContent menuRefreshKey;

    static {
        // All four are assigned before any outside read.
        menuRefreshKey = new ComposableContent(false, 1466306047, MenuRefreshContent.INSTANCE);
        menuItemsKey = new ComposableContent(false, -415145673, MenuItemsContent.INSTANCE);
        menuCartKey = new ComposableContent(false, 193301528, MenuCartContent.INSTANCE);
        menuFavoriteKey = new ComposableContent(false, -1581644698, MenuFavoriteContent.INSTANCE);
    }
}
