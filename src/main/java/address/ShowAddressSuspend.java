/*
 * Coroutine body that launches a SetPausedStateCoroutine in the captured scope with the captured
 * ModalBottomSheetState and state holder, then returns Unit without waiting for that child. create
 * builds a fresh copy with the same three values for each run, and invoke runs that copy once.
 */
package address;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowAddressSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoroutineScope $scope;
    public final ModalBottomSheetState $action;
    /**
     * Holder typed for any Object; it is only passed through to the launched coroutine.
     */
    public final MutableState<Object> $pausedState;

    public ShowAddressSuspend(kotlinx.coroutines.CoroutineScope scope, ModalBottomSheetState action, androidx.compose.runtime.MutableState pausedState, Continuation completion) {
        super(2, completion);
        this.$scope = scope;
        this.$action = action;
        this.$pausedState = pausedState;

    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ShowAddressSuspend((kotlinx.coroutines.CoroutineScope) $scope, $action, (androidx.compose.runtime.MutableState) $pausedState, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // create drops the scope argument, so the child always joins the captured $scope.
        ShowAddressSuspend lambda = (ShowAddressSuspend) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure carried in result is rethrown before anything is launched.
        kotlin.ResultKt.throwOnFailure(result);
        SetPausedStateCoroutine coroutineLauncher = new SetPausedStateCoroutine($action, (androidx.compose.runtime.MutableState) $pausedState, null);
        // With an empty extra context and DEFAULT start, the child uses the scope's context and is
        // scheduled at once.
        kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutineLauncher);
        return Unit.INSTANCE;
    }
}
