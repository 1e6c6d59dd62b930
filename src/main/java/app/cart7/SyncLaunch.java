/*
 * Launches a NonNullCandidatePredicate coroutine in the view model's viewModelScope and completes
 * with Unit without waiting for it, the same launch that RefreshLaunch performs. The child is
 * cancelled when that scope is cancelled. A failed resume result stops this lambda before any
 * launch.
 */
package app.cart7;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;

    public SyncLaunch(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncLaunch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        // EmptyCoroutineContext and CoroutineStart.DEFAULT leave the scope's own context in charge
        // and schedule the child immediately.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NonNullCandidatePredicate(
                        this.this$0, null));
        return Unit.INSTANCE;
    }
}
