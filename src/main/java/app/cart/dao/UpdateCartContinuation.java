/*
 * Continuation passed to CartRepository.syncCartItems; on resumption it stores the result, sets
 * the sign bit of state and calls syncCartItems again with itself.
 */
package app.cart.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cart.model.CartItemDto;

public final class UpdateCartContinuation extends ContinuationImpl {

    public final CartRepository repository;

    public UpdateCartContinuation(CartRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // On this path the item passed is always null and refresh is always false; for example,
        // state 1 becomes 0x80000001 before the call.
        CartItemDto cartItem = null;
        boolean refresh = false;
        return CartRepository.syncCartItems(repository, cartItem, refresh, this);
    }
    public CartRepository owner;
    public CartItemDto item;
    public boolean flag;

    public Object result;
    public int index;
    public int state;
    }
