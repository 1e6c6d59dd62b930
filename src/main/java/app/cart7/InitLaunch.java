/*
 * Starts a ListSyncContinuation coroutine in the view model's viewModelScope and completes at
 * once, without waiting for it. The launched work is cancelled with that scope when the view model
 * is cleared.
 */
package app.cart7;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel this$0;

    public InitLaunch(CartViewModel cartViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cartViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitLaunch(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitLaunch) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        kotlin.ResultKt.throwOnFailure(data);
        final CartViewModel this$0 = this.this$0;
        // Throws NullPointerException here if the captured view model is null, before anything is
        // launched.
        this$0.getClass();
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the child for immediate dispatch.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListSyncContinuation(this$0, null));
        return Unit.INSTANCE;
    }
}
