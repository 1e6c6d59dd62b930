/*
 * On each get, wraps the factory in a Q8.W_2. The result is used directly if it already implements
 * Xa.a_2 and is otherwise wrapped in gb.c_2. A new RefreshCoroutine is then built from it with 0.
 * The stored factory must be a gb.b_2, because get casts it back.
 */
package app.di.providers;

public final class PaymentRepositoryProvider implements dagger.internal.Provider {
    public final javax.inject.Provider factory;

    public PaymentRepositoryProvider(gb.b_2 factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        Xa.a_2 lazy;
        gb.b_2 instanceFactory = (gb.b_2) this.factory;
        instanceFactory.getClass();
        Q8.W_2 provider = new Q8.W_2(instanceFactory, 1);
        if ((Object) provider instanceof Xa.a_2) {
            lazy = (Xa.a_2) (Object) provider;
        } else {
            lazy = new gb.c_2(provider);
        }
        return new RefreshCoroutine(lazy, 0);
    }
}
