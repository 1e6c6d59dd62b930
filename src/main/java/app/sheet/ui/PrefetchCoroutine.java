/*
 * Coroutine body that clears focus through a FocusManager when shouldRun is true, and otherwise
 * does nothing. create copies both captured values into a new instance bound to the given
 * continuation. invoke builds such an instance and runs invokeSuspend once with Unit, so the body
 * runs at once and never suspends.
 */
package app.sheet.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrefetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldRun;
    public final androidx.compose.ui.focus.FocusManager controller;

    public PrefetchCoroutine(boolean shouldRun, androidx.compose.ui.focus.FocusManager controller, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.shouldRun = shouldRun;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrefetchCoroutine(this.shouldRun, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrefetchCoroutine prefetchCoroutine = (PrefetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prefetchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before focus is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.shouldRun) {
            // false is passed as clearFocus's force argument.
            this.controller.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
