package app.compose;

import app.functions.NoArgFunction;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import app.modifier.UiModifier;
import app.runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import app.util2.AppUtils;

/**
 * A restart callback that re-renders the dismissible item with the exact arguments captured at
 * construction.
 */
public final class ComposeContentRunner implements Function2 {
    public final DismissibleItemState state;
    public final MenuCategory viewModel;
    public final UiModifier parent;
    public final NoArgFunction onChanged;
    public final Function2 composable;
    public final int flags;

    public ComposeContentRunner(DismissibleItemState componentActivity, MenuCategory menuViewModel, UiModifier menuComponentViewModel, NoArgFunction function0, ComposableLambda cachedValue, int i2) {
        this.state = componentActivity;
        this.viewModel = menuViewModel;
        this.parent = menuComponentViewModel;
        this.onChanged = function0;
        this.composable = cachedValue;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored in favor of the stored ones. Bit 0 is always set before
        // ChangedFlags.update, so stored flags 6 become 7.
        AppUtils.renderDismissibleItem(this.state, this.viewModel, this.parent, this.onChanged, (ComposableLambda) this.composable, composer, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
