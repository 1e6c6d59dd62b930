package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Holds one shared ComposableContent, built once when the class loads.
 */
public abstract class MenuLoadKeys {
    public static final ComposableContent loadKey;

    static {
        loadKey = new ComposableContent(false, -395716270, LoadContent.INSTANCE);
    }
}
