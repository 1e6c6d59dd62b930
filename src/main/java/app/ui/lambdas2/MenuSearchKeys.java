package app.ui.lambdas2;

import app.compose.ComposableContent;

public abstract class MenuSearchKeys {
    public static final ComposableContent searchKey;

    static {
        // Built once when the class loads and shared by every reader.
        searchKey = new ComposableContent(false, -844985540, SearchContent.INSTANCE);
    }
}
