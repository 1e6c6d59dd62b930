/*
 * Holds the suspended state of PointExchangeCtaUseCase.runCta, with a Function1 block and an int
 * index among its fields. When resumed, it calls runCta again with itself as the continuation.
 */
package app.cart6;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Function1LoadContinuation extends ContinuationImpl {
    public PointExchangeCtaUseCase receiver;
    public Function1 block;
    public int index;
    public Object result;
    public int state;
    public final PointExchangeCtaUseCase owner;

    public Function1LoadContinuation(PointExchangeCtaUseCase pointExchangeCtaUseCase, Continuation continuation2) {
        super(continuation2);
        this.owner = pointExchangeCtaUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Each call passes 0 for the int argument and null for the object argument, with this
        // object last.
        return this.owner.runCta(0, null, this);
    }
}
