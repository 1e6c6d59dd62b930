/*
 * Runs once when started and reads the bottom sheet's current value a single time; only Hidden
 * leads to the view model resets, and any other value leaves the view model untouched. It never
 * suspends and always returns Unit.
 */
package app.rewards;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import app.rewards2.RewardsViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * If the bottom sheet's current value is {@link SheetValue#Hidden}, calls the
 * view model's three reset methods.
 */
public final class HiddenVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RewardsViewModel viewModel;
    public final ModalBottomSheetState visibilityState;

    public HiddenVisibilityCoroutine(ModalBottomSheetState visibilityState, RewardsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.visibilityState = visibilityState;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        // Each start gets a fresh instance sharing the same sheet state and view model but with
        // its own completion.
        return new HiddenVisibilityCoroutine(visibilityState, viewModel, continuation);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // The receiver scope is not kept; only the captured fields are used.
        return ((HiddenVisibilityCoroutine) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only the current value counts; Expanded or HalfExpanded skip the resets entirely.
        if (visibilityState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            RewardsViewModel vm = viewModel;
            // The three resets run back to back without suspending, in the order filter flags,
            // page state, UI state.
            vm.resetFilterFlags();
            vm.resetPageState();
            vm.resetUiState();
        }
        return Unit.INSTANCE;
    }
}
