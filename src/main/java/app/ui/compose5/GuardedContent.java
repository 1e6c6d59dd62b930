/*
 * Function2 wrapper that DrawCardSurface passes to LambdaFactory: it skips when asked to and
 * otherwise calls the wrapped content.
 */
package app.ui.compose5;

import kotlin.Unit;
import app.composable.ButtonStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

public final class GuardedContent implements Function2 {
    public final Function2 content;

    public GuardedContent(ButtonStyle content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerArg = (Composer) composer;
        Composer composerImpl;

        // Skips when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 3) == 2
                && (composerImpl = (Composer) composerArg).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The inner call always gets 0 as its changed value, so the wrapped content receives
            // no change bits from this wrapper.
            Integer noChanges = 0;
            this.content.invoke(composerArg, noChanges);
        }

        return Unit.INSTANCE;
    }
}
