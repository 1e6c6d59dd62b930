/*
 * Replays CheckoutComposables.TopBarWithContent as a (Composer, Integer) lambda, using a top bar,
 * content, modifier, scroll state and defaults value captured when the wrapper was made. The
 * Integer is unboxed and dropped. Recomposition flags come from the stored changed value, with bit
 * 0 set and then passed through updateChangedFlags.
 */
package app.sheet.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.flow.ext.CheckoutComposables;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorPairComposeWrapper implements Function2 {
    /**
     * These two fields are typed as Function2, but they are only ever filled from ComposableLambda
     * constructor arguments, which is why the casts back in invoke hold.
     */
    public final Function2 topBar;
    public final Function2 content;
    public final Modifier modifier;
    public final androidx.compose.foundation.ScrollState padding;
    public final int changed;
    public final int defaults;

    public ColorPairComposeWrapper(androidx.compose.runtime.internal.ComposableLambda topBar, androidx.compose.runtime.internal.ComposableLambda content, Modifier modifier, androidx.compose.foundation.ScrollState padding, int changed, int defaults) {
        this.topBar = topBar;
        this.content = content;
        this.modifier = modifier;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Unlike changed, defaults is passed through unaltered.
        int defaults = this.defaults;
        CheckoutComposables.TopBarWithContent((androidx.compose.runtime.internal.ComposableLambda) topBar, (androidx.compose.runtime.internal.ComposableLambda) content, modifier, padding, (Composer) obj, k, defaults);
        return Unit.INSTANCE;
    }
}
