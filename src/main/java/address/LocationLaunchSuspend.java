/*
 * Coroutine body that launches a SetCurrentlyPausedSheet coroutine in the captured scope with the
 * captured ModalBottomSheetState and loading flag, then returns Unit without waiting for it. The
 * flag is not touched here; it is only passed along. create copies the three captured values into
 * a fresh instance for each run, and invoke runs it once.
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

public final class LocationLaunchSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoroutineScope $scope;
    /**
     * Boolean state handed on to the launched coroutine.
     */
    public final MutableState<Boolean> $loading;
    public final ModalBottomSheetState $repository;

    public LocationLaunchSuspend(kotlinx.coroutines.CoroutineScope scope, MutableState<Boolean> loading, ModalBottomSheetState repository, Continuation completion) {
        super(2, completion);
        this.$scope = scope;
        this.$loading = loading;
        this.$repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new LocationLaunchSuspend((kotlinx.coroutines.CoroutineScope) $scope, $loading, $repository, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The scope given to invoke goes into create and is ignored there, so the child always
        // goes into $scope.
        LocationLaunchSuspend lambda = (LocationLaunchSuspend) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        SetCurrentlyPausedSheet coroutineLauncher = new SetCurrentlyPausedSheet($repository, $loading, null);
        // The Job is dropped, so the caller cannot cancel or join the child through this body.
        kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutineLauncher);
        return Unit.INSTANCE;
    }
}
