/*
 * A one-argument suspend lambda that takes only a continuation and runs one of two view model
 * calls, chosen by the boolean captured at construction. create copies that boolean and the view
 * model into each fresh instance, and invoke returns Unit.
 */
package app.cart7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VisibilityToggle extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Holds a boolean, not a time. true selects changeCartQuantity(0), and false selects
     * refreshPromoInfo.
     */
    public final boolean epochMillis;
    public final CartViewModel owner;

    public VisibilityToggle(CartViewModel cartViewModel, Continuation continuation, boolean z) {
        super(1, continuation);
        this.epochMillis = z;
        this.owner = cartViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        boolean z = this.epochMillis;
        return new VisibilityToggle(this.owner, continuation, z);
    }

    @Override
    public final Object invoke(Object obj) {
        final VisibilityToggle visibilityToggle = (VisibilityToggle) create((Continuation) obj);
        final Unit unit = Unit.INSTANCE;
        visibilityToggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(data);
        if (epochMillis) {
            // Neither branch suspends, so the chosen call finishes before Unit is returned.
            owner.changeCartQuantity(0);
        } else {
            owner.refreshPromoInfo();
        }
        return Unit.INSTANCE;
    }
}
