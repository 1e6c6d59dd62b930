package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Five shared ComposableContent instances built once at class load; each integer is passed as
 * given.
 */
public abstract class MenuDisplayKeys {
    public static final ComposableContent displayKeyA;
    public static final ComposableContent displayKeyE;
    public static final ComposableContent displayKeyD;
    public static final ComposableContent displayKeyC;
    public static final ComposableContent displayKeyB;

    static {
        displayKeyA = new ComposableContent(false, -1702210253, DisplayAContent.INSTANCE);
        displayKeyB = new ComposableContent(false, 1062915567, DisplayBContent.INSTANCE);
        displayKeyC = new ComposableContent(false, -509172042, DisplayCContent.INSTANCE);
        displayKeyD = new ComposableContent(false, 975465696, DisplayDContent.INSTANCE);
        displayKeyE = new ComposableContent(false, 1019635710, DisplayEContent.INSTANCE);
    }
}
