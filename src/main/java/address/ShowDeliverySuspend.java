/*
 * Coroutine body that launches a ShowNotServiceableSheetCoroutine in the captured scope with the
 * captured ModalBottomSheetState and state holder, then returns Unit at once. create copies the
 * same three values into a new instance for each run, and invoke runs that copy once.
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

public final class ShowDeliverySuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoroutineScope $scope;
    public final ModalBottomSheetState $repository;
    /**
     * Untyped state holder handed unchanged to the launched coroutine.
     */
    public final MutableState $sheetState;

    public ShowDeliverySuspend(kotlinx.coroutines.CoroutineScope scope, ModalBottomSheetState repository, androidx.compose.runtime.MutableState sheetState, Continuation completion) {
        super(2, completion);
        this.$scope = scope;
        this.$repository = repository;
        this.$sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new ShowDeliverySuspend((kotlinx.coroutines.CoroutineScope) $scope, $repository, (androidx.compose.runtime.MutableState) $sheetState, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // create ignores the scope given here, so launching always targets $scope.
        ShowDeliverySuspend lambda = (ShowDeliverySuspend) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result, so no sheet coroutine starts in that case.
        kotlin.ResultKt.throwOnFailure(result);
        ShowNotServiceableSheetCoroutine coroutineLauncher = new ShowNotServiceableSheetCoroutine($repository, (androidx.compose.runtime.MutableState) $sheetState, null);
        // The Job is discarded, so this body neither awaits nor cancels the child.
        kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutineLauncher);
        return Unit.INSTANCE;
    }
}
