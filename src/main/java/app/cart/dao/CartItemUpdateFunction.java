/*
 * Captures a repository, a cart item and a refresh flag so that CartRepository.syncCartItems can
 * be started later from only a Continuation.
 */
package app.cart.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import app.cart.model.CartItemDto;

public final class CartItemUpdateFunction implements Function1<Continuation, Object> {
    public final CartRepository repository;
    public final CartItemDto item;
    public final boolean refresh;

    public CartItemUpdateFunction(CartRepository repository, CartItemDto item, boolean refresh) {
        this.repository = repository;
        this.item = item;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Continuation completion) {
        return CartRepository.syncCartItems(repository, this.item, refresh, completion);
    }
}
