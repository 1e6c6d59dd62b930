package app.ui.lambdas2;

import app.compose.ComposableContent;

/**
 * Six shared ComposableContent instances built once at class load; declaration order differs from
 * assignment order, but all are set before any outside read.
 */
public abstract class MenuEventKeys {
    public static final ComposableContent eventKeyB;
    public static final ComposableContent eventKeyF;
    public static final ComposableContent eventKeyE;
    public static final ComposableContent eventKeyD;
    public static final ComposableContent eventKeyA;
    public static final ComposableContent eventKeyC;

    static {
        eventKeyA = new ComposableContent(false, -840889150, EventAContent.INSTANCE);
        eventKeyB = new ComposableContent(false, 2119962947, EventBContent.INSTANCE);
        eventKeyC = new ComposableContent(false, 326826011, EventCContent.INSTANCE);
        eventKeyD = new ComposableContent(false, 577557354, EventDContent.INSTANCE);
        eventKeyE = new ComposableContent(false, -1038237877, EventEContent.INSTANCE);
        eventKeyF = new ComposableContent(false, -714573110, EventFContent.INSTANCE);
    }
}
