package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Two shared ComposableContent instances built once at class load.
 */
public abstract class MenuFilterKeys {
    public static final ComposableContent filterKeyB;
    public static final ComposableContent filterKeyA;

    static {
        filterKeyA = new ComposableContent(false, -1449477407, FilterAContent.INSTANCE);
        filterKeyB = new ComposableContent(false, -1754803905, FilterBContent.INSTANCE);
    }
}
