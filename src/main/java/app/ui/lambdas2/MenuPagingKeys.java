package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Two shared ComposableContent instances built once at class load.
 */
public abstract class MenuPagingKeys {
    public static final ComposableContent pagingKeyB;
    public static final ComposableContent pagingKeyA;

    static {
        pagingKeyA = new ComposableContent(false, 1352442126, PagingAContent.INSTANCE);
        pagingKeyB = new ComposableContent(false, -921202701, PagingBContent.INSTANCE);
    }
}
