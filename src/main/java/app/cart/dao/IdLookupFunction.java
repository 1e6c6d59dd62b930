/*
 * Captures a repository and an int id so that CartRepository.syncCartSelections can be launched
 * later from only a Continuation; invoke returns whatever that call returns.
 */
package app.cart.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class IdLookupFunction implements Function1<Continuation, Object> {
    public final CartRepository repository;
    public final int id;

    public IdLookupFunction(CartRepository repository, int id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object invoke(Continuation continuation) {
        return CartRepository.syncCartSelections(repository, this.id, continuation);
    }
}
