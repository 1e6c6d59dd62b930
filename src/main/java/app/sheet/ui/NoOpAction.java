package app.sheet.ui;

import kotlin.Unit;
import ui.fling.SwipeState;
import kotlin.jvm.functions.Function0;

/**
 * Returns Unit and does no other work, so it can serve as an empty callback.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the field, which makes sure PreviewFlags is initialised
        SwipeState swipeState = PreviewFlags.swipeState;
        return Unit.INSTANCE;
    }
}
