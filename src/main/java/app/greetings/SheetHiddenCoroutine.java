/*
 * Resets order state when the modal sheet is hidden. create drops its receiver argument and copies
 * the sheet state and view model into a new instance, which invoke runs once with Unit.
 * invokeSuspend checks the sheet's current value only at that moment. When it is Hidden, it clears
 * ordersLoading, calls setNewOrder(false) and drops reorderCard. Otherwise nothing changes, and
 * nothing waits for the sheet to close.
 */
package app.greetings;

import androidx.compose.material.ModalBottomSheetState;
import app.home2.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears the pending order state once the sheet is hidden.
 */
public final class SheetHiddenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final HomeViewModel viewModel;

    public SheetHiddenCoroutine(
            final ModalBottomSheetState bottomSheetState,
            final HomeViewModel homeViewModel,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.sheetState = bottomSheetState;
        this.viewModel = homeViewModel;
    }

    @Override
    public Continuation create(final Object obj, final Continuation continuation) {
        ModalBottomSheetState bottomSheetState = this.sheetState;
        HomeViewModel homeViewModel = this.viewModel;
        return new SheetHiddenCoroutine(bottomSheetState, homeViewModel, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        SheetHiddenCoroutine coroutine = (SheetHiddenCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // currentValue is the settled value, so a sheet still animating toward Hidden does not
        // count yet.
        if (this.sheetState.getCurrentValue() == androidx.compose.material.ModalBottomSheetValue.Hidden) {
            HomeViewModel homeViewModel = this.viewModel;
            homeViewModel.ordersLoading.setValue(Boolean.FALSE);
            homeViewModel.setNewOrder(false);
            homeViewModel.reorderCard = null;
        }
        return Unit.INSTANCE;
    }
}
