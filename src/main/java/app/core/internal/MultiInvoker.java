/*
 * Serves as the restart function for three composables, chosen by kind. Kind 0 calls
 * IconButton.renderIconButton with owner as an AnimationConfig, kind 1 calls SheetUi.DrawSheet
 * with owner as a ComposableLambda, and any other value calls ConstrainedLayout.renderContent with
 * owner as a Function1. Each call passes the flag, the Composer and changed with bit 0 set through
 * updateChangedFlags.
 */
package app.core.internal;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui.compose4.IconButton;
import app.ui.compose5.SheetUi;
import app.ui.layout.ConstrainedLayout;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int changed;
    public final Object owner;

    /**
     * This constructor always sets kind 0, so owner is an AnimationConfig.
     */
    public MultiInvoker(int i, AnimationConfig animationConfig, boolean z) {
        this.kind = 0;
        this.owner = animationConfig;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                IconButton.renderIconButton((AnimationConfig) this.owner, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                // owner must be a ComposableLambda at runtime; any other Function2 throws
                // ClassCastException here.
                SheetUi.DrawSheet(this.enabled, (androidx.compose.runtime.internal.ComposableLambda) (Function2) this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                ConstrainedLayout.renderContent(this.enabled, (Function1) this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * kind comes from the last argument and picks the branch in invoke, and owner must match that
     * branch's cast.
     */
    public MultiInvoker(boolean z, Function function, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.owner = function;
        this.changed = i;
    }
}
