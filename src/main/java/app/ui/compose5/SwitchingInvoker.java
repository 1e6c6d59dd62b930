/*
 * Restart lambda shared by two composables. switchKind 0 re-runs
 * ContentCardSurface.DrawCardSurface with a ButtonStyle target, and any other kind re-runs
 * PaymentUiKt.ProcessingStateAnimation with a ProcessingState target. The flags captured at
 * construction are reused on every call.
 */
package app.ui.compose5;

import kotlin.Unit;
import app.composable.ButtonStyle;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.composables.ProcessingState;
import app.ui3.PaymentUiKt;

public final class SwitchingInvoker implements Function2 {
    public final int switchKind;
    public final Object target;
    public final int flags;

    public SwitchingInvoker(int flags, int switchKind, Object target) {
        this.switchKind = switchKind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Integer changedValue;
        int updatedFlags;
        int kind = this.switchKind;
        Composer composerArg = (Composer) composer;
        changedValue = (Integer) changed;
        // getClass throws NullPointerException when changed is null; the value is not used
        // otherwise.
        changedValue.getClass();

        switch (kind) {
            case 0:
                // Bit 0 is set on the stored flags before ComposeUtils.updateChangedFlags, and the
                // target must match the kind or the cast throws ClassCastException.
                updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                ContentCardSurface.DrawCardSurface((ButtonStyle) this.target, composerArg, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                PaymentUiKt.ProcessingStateAnimation(
                        (ProcessingState) this.target, composerArg, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
