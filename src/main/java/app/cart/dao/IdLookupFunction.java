package app.cart.dao;

import kotlin.jvm.functions.Function1;
import mb.d_2;

public final class IdLookupFunction implements Function1<d_2, Object> {
    public final CartRepository repository;
    public final int id;

    public IdLookupFunction(CartRepository repository, int id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object invoke(d_2 continuation) {
        // Forwards the id captured at construction. The continuation comes from each invoke call.
        return CartRepository.syncCartSelections(repository, this.id, continuation);
    }
}
