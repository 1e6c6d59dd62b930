/*
 * Coroutine body that launches a ShowStreetMissingSheetCoroutine in the captured scope with the
 * captured ModalBottomSheetState and sheet type holder, then returns Unit without waiting. create
 * rebuilds the body with the same three values for each run, and invoke runs that copy once.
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

public final class ShowSheetSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoroutineScope $scope;
    public final ModalBottomSheetState $repository;
    /**
     * Untyped holder passed straight to the launched coroutine.
     */
    public final MutableState $sheetType;

    public ShowSheetSuspend(kotlinx.coroutines.CoroutineScope scope, ModalBottomSheetState repository, androidx.compose.runtime.MutableState sheetType, Continuation completion) {
        super(2, completion);
        this.$scope = scope;
        this.$repository = repository;
        this.$sheetType = sheetType;

    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ShowSheetSuspend((kotlinx.coroutines.CoroutineScope) $scope, $repository, (androidx.compose.runtime.MutableState) $sheetType, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // create ignores the scope argument, so the child goes into the captured $scope.
        ShowSheetSuspend lambda = (ShowSheetSuspend) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure in result is rethrown before the launch.
        kotlin.ResultKt.throwOnFailure(result);
        ShowStreetMissingSheetCoroutine coroutineLauncher = new ShowStreetMissingSheetCoroutine($repository, (androidx.compose.runtime.MutableState) $sheetType, null);
        // With an empty extra context and DEFAULT start, the child inherits the scope's context
        // and is scheduled immediately. Its Job is not kept.
        kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutineLauncher);
        return Unit.INSTANCE;
    }
}
