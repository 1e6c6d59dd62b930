/*
 * Suspend lambda that, when run, wraps the stored navigation target in a RefreshCoroutine and
 * delivers it through ConfirmationHandler.deliverResult with the target also as third argument,
 * null as fourth and 4 as last, then completes with Unit without suspending.
 */
package app.payment.sheet;

import app.payment.model2.NavigationTarget;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveStateBlock extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final ConfirmationHandler owner;
    public final NavigationTarget target;

    public SaveStateBlock(ConfirmationHandler owner, NavigationTarget target,
                          Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the new copy keeps owner and target and takes the new
        // completion.
        return new SaveStateBlock(owner, target, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        var r = (SaveStateBlock) create(
                (CoroutineScope) coroutineScope,
                (Continuation) continuation);
        // The body runs at once on the fresh copy, starting with Unit.
        var result = r.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        var coroutine = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so no refresh is delivered then.
        kotlin.ResultKt.throwOnFailure(result);
        var refresh = new RefreshCoroutine(target);
        // Passing the target twice, once wrapped and once bare, matches how the request body is
        // passed in the refresh outcome.
        ConfirmationHandler.deliverResult(owner, refresh, target, null, 4);
        return Unit.INSTANCE;
    }
}
