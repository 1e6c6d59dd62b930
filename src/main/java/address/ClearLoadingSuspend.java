/*
 * Coroutine body that, when run, launches a LocationSyncCoroutine for the captured bottom sheet
 * scaffold state into the captured scope, then sets the view model's isLoading to false. The child
 * is launched and not awaited, so the flag can clear before that child has done any work. create
 * makes a fresh copy for each run, and invoke runs that copy at once.
 */
package address;

import app.location.address.LocationViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearLoadingSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoroutineScope $scope;
    public final androidx.compose.material.BottomSheetScaffoldState $sheetState;
    public final LocationViewModel $viewModel;

    public ClearLoadingSuspend(kotlinx.coroutines.CoroutineScope scope, LocationViewModel viewModel, androidx.compose.material.BottomSheetScaffoldState sheetState, Continuation completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, completion);
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is ignored, so the copy always keeps the captured scope rather than
        // the one it is started in.
        return new ClearLoadingSuspend((kotlinx.coroutines.CoroutineScope) $scope, $viewModel, $sheetState, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        ClearLoadingSuspend lambda = (ClearLoadingSuspend) (Object) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        LocationSyncCoroutine coroutineLauncher = new LocationSyncCoroutine($sheetState, null);
        // The returned Job is dropped, so nothing here cancels or awaits the child.
        kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutineLauncher);
        $viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
