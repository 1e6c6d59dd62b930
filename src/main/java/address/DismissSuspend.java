/*
 * Coroutine body that launches a CollectDeliveryCoroutine for the captured LocationViewModel into
 * the captured scope and returns Unit straight away, without waiting for that child. Each run goes
 * through create, which builds a fresh instance holding the same scope and view model.
 */
package address;

import app.location.address.LocationViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoroutineScope $scope;
    public final LocationViewModel $viewModel;

    public DismissSuspend(CoroutineScope scope, LocationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.$scope = scope;
        this.$viewModel = viewModel;

    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new DismissSuspend($scope, $viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The scope passed to invoke only reaches create, which ignores it, so the child always
        // joins the captured $scope.
        DismissSuspend lambda = (DismissSuspend) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        CollectDeliveryCoroutine coroutineLauncher = new CollectDeliveryCoroutine($viewModel, null);
        // With an empty extra context and DEFAULT start, the child takes the scope's own context
        // and is scheduled at once.
        kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutineLauncher);
        return Unit.INSTANCE;
    }
}
