/*
 * Holds six composable lambdas, each created once when the class initializes by wrapping a content
 * singleton with its own fixed integer key and tracked set to false. Every caller shares these
 * instances.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuEventKeys {
    public static final ComposableLambda eventKeyB;
    public static final ComposableLambda eventKeyF;
    public static final ComposableLambda eventKeyE;
    public static final ComposableLambda eventKeyD;
    public static final ComposableLambda eventKeyA;
    public static final ComposableLambda eventKeyC;

    static {
        // Each key integer goes to the Compose runtime unchanged; two fields sharing a key would
        // give them the same group identity.
        eventKeyA = ComposableLambdaKt.composableLambdaInstance(-840889150, false, EventAContent.INSTANCE);
        eventKeyB = ComposableLambdaKt.composableLambdaInstance(2119962947, false, EventBContent.INSTANCE);
        eventKeyC = ComposableLambdaKt.composableLambdaInstance(326826011, false, EventCContent.INSTANCE);
        eventKeyD = ComposableLambdaKt.composableLambdaInstance(577557354, false, EventDContent.INSTANCE);
        eventKeyE = ComposableLambdaKt.composableLambdaInstance(-1038237877, false, EventEContent.INSTANCE);
        eventKeyF = ComposableLambdaKt.composableLambdaInstance(-714573110, false, EventFContent.INSTANCE);
    }
}
