/*
 * Continuation passed to CartRepository.syncCartSelections; when resumed it records the result and
 * calls that method again with itself.
 */
package app.cart.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCartContinuation extends ContinuationImpl {

    public final CartRepository repository;

    public LoadCartContinuation(CartRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits of state; for example, state 2 becomes
        // 0x80000002.
        this.state |= Integer.MIN_VALUE;
        // The id passed on resumption is always 0.
        return CartRepository.syncCartSelections(repository, 0, this);
    }
    public CartRepository owner;
    public Object result;
    public int index;
    public int state;
    }
