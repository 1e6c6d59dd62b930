package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Holds one shared ComposableContent, built once when the class loads.
 */
public abstract class MenuSortKeys {
    public static final ComposableContent sortOrderKey;

    static {
        sortOrderKey = new ComposableContent(false, 293113514, SortOrderContent.INSTANCE);
    }
}
