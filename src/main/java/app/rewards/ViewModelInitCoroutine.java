/*
 * Reads selectedFlagState once when started and, only if it is false, runs the three view model
 * resets back to back; it never suspends and always returns Unit.
 */
package app.rewards;

import app.rewards2.RewardsViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resets the view model's filter flags, page state and UI state unless its
 * selected flag is set.
 */
public final class ViewModelInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RewardsViewModel viewModel;

    public ViewModelInitCoroutine(RewardsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object result, Continuation completion) {
        // Fresh instance per start for the same view model; the first argument is ignored.
        return new ViewModelInitCoroutine(viewModel, completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // Casts the receiver but keeps only the captured view model.
        return ((ViewModelInitCoroutine) create((CoroutineScope) receiver, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        RewardsViewModel vm = this.viewModel;
        // The Boolean is unboxed, so a null value throws here. Example: true skips all three
        // resets; false runs resetFilterFlags, resetPageState, then resetUiState.
        if (!vm.selectedFlagState.getValue()) {
            vm.resetFilterFlags();
            vm.resetPageState();
            vm.resetUiState();
        }
        return Unit.INSTANCE;
    }
}
