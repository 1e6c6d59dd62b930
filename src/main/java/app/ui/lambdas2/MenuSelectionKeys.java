package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Two shared ComposableContent instances built once at class load.
 */
public abstract class MenuSelectionKeys {
    public static final ComposableContent selectionKeyA;
    public static final ComposableContent selectionKeyB;

    static {
        selectionKeyA = new ComposableContent(false, 41773620, SelectionAContent.INSTANCE);
        selectionKeyB = new ComposableContent(false, -2033571277, SelectionBContent.INSTANCE);
    }
}
