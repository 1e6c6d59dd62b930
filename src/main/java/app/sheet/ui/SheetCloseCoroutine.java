/*
 * Coroutine body that asks a FocusRequester for focus when shouldRun is true, and otherwise does
 * nothing. create rebuilds an instance from the captured flag and requester with a new
 * continuation. invoke makes one and calls invokeSuspend directly with Unit, so the body runs
 * immediately and never suspends.
 */
package app.sheet.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SheetCloseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldRun;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public SheetCloseCoroutine(boolean shouldRun, androidx.compose.ui.focus.FocusRequester focusRequester, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.shouldRun = shouldRun;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SheetCloseCoroutine(this.shouldRun, this.focusRequester, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SheetCloseCoroutine sheetCloseCoroutine = (SheetCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sheetCloseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before requestFocus can run.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.shouldRun) {
            this.focusRequester.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
