/*
 * Captures the arguments of one dismissible-item render, so that a later invoke with a Composer
 * repeats the call to AppUtils.renderDismissibleItem with the same values.
 */
package app.compose;

import app.functions.NoArgFunction;
import app.functions.TwoArgFunction;
import app.lambda.ComposableBlock;
import app.lang.UnitValue;
import app.modifier.UiModifier;
import app.runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import app.util2.AppUtils;

public final class ComposeContentRunner implements TwoArgFunction {
    public final DismissibleItemState state;
    public final MenuCategory viewModel;
    public final UiModifier parent;
    public final NoArgFunction onChanged;
    /**
     * Holds the ComposableBlock from the constructor under a wider type, and invoke casts it back
     * before passing it on.
     */
    public final TwoArgFunction composable;
    public final int flags;

    public ComposeContentRunner(DismissibleItemState componentActivity, MenuCategory menuViewModel, UiModifier menuComponentViewModel, NoArgFunction function0, ComposableBlock cachedValue, int i2) {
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
        // OR-ing 1 sets the lowest bit of the stored flags before ChangedFlags.update sees them,
        // so flags 6 becomes 7 and flags 7 stays 7.
        AppUtils.renderDismissibleItem(this.state, this.viewModel, this.parent, this.onChanged, (ComposableBlock) this.composable, composer, ChangedFlags.update(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
