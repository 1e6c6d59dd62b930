/*
 * Two-argument suspend lambda that runs a stored ActionRunnerLambda once when invoked and returns
 * Unit without ever suspending.
 */
package app.cart5;

import app.ui.lambdas2.ActionRunnerLambda;

public final class InvokeSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;

    public InvokeSuspendAction(ActionRunnerLambda actionRunnerLambda, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = actionRunnerLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each invocation gets its own instance sharing the same action; the value argument plays
        // no part in the copy.
        return new InvokeSuspendAction((ActionRunnerLambda) this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope, otherwise the cast throws
        // ClassCastException; Unit is fed in as the initial result.
        return ((InvokeSuspendAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the action runs, so the action is skipped on
        // failure.
        kotlin.ResultKt.throwOnFailure(result);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
