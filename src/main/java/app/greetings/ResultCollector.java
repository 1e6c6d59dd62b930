/*
 * Turns a navigation event carrying a P0.f_2 payload into a tooltip; any other value passes
 * untouched. For such a payload, emit stores it as the selected item and reloads home. It builds a
 * TooltipData from the payload's b and a Rect derived from the card bounds, and publishes it
 * through pagerState. It then sets ordersLoading false and pendingOrder true, returning Unit
 * without suspending.
 */
package app.greetings;

import androidx.compose.runtime.MutableState;
import app.constants.NavigationData;
import app.home2.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.tooltip.TooltipData;

/**
 * Shows a tooltip for the text carried by a navigation event.
 */
public final class ResultCollector implements FlowCollector {
    public final MutableState cardPositionState;
    public final MutableState pagerState;
    public final MutableState selectedItemState;
    public final HomeViewModel viewModel;

    public ResultCollector(
            final HomeViewModel viewModel,
            final MutableState tilesLoading,
            final MutableState pagerState,
            final MutableState selectedItemState
    ) {
        this.viewModel = viewModel;
        // The tilesLoading argument is kept here and read back as the card's Rect in emit.
        this.cardPositionState = tilesLoading;
        this.pagerState = pagerState;
        this.selectedItemState = selectedItemState;
    }

    @Override
    public Object emit(final Object value, final Continuation continuation) {
        if (value instanceof NavigationData) {
            NavigationData navigationData = (NavigationData) value;
            Object text = navigationData.payload;
            if (text instanceof P0.f_2) {
                P0.f_2 annotated = (P0.f_2) text;
                selectedItemState.setValue(annotated);
                viewModel.reloadHome();
                // The state must hold a Rect, or this cast throws.
                androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) cardPositionState.getValue();
                float startX = bounds.a;
                // The second argument is half of bounds.e() plus bounds.a; for a = 10 and e() = 40
                // it is 40 / 2 + 10 = 30.
                androidx.compose.ui.geometry.Rect newState = n0.e_2.b(bounds, bounds.e() / 2 + startX, 0.0f, 14);
                // The text is read back from selectedItemState, which was set just above, so it is
                // annotated.b; moving that setValue below this line would read the previous item.
                TooltipData tooltipData = new TooltipData(
                        ((P0.f_2) selectedItemState.getValue()).b,
                        newState,
                        0
                );
                this.pagerState.setValue(tooltipData);
                viewModel.ordersLoading.setValue(false);
                viewModel.pendingOrder.setValue(true);
            }
        }
        return Unit.INSTANCE;
    }
}
