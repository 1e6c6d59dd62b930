/*
 * A Dagger provider that, on each get, pulls an executor, a request factory and a coroutine
 * context from its three providers and builds a new CategoryItem from them. The context provider
 * is always K8.g_2.a. The other two providers come from the constructor.
 */
package app.payment.events;

public final class PaymentScreenViewModelFactory implements dagger.internal.Provider {
    public final javax.inject.Provider executorProvider;
    public final javax.inject.Provider requestFactoryProvider;
    public final javax.inject.Provider contextProvider;

    public PaymentScreenViewModelFactory(D8.o_2 executorProvider, K8.m requestFactoryProvider) {
        K8.h_2 contextProvider = K8.g_2.a;
        this.executorProvider = executorProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each result is cast to the concrete type that CategoryItem needs. A provider that
        // returns another type throws ClassCastException.
        D8.n_2 executor = (D8.n_2) this.executorProvider.get();
        D8.d_2 requestFactory = (D8.d_2) this.requestFactoryProvider.get();
        kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) this.contextProvider.get();
        return new CategoryItem(executor, requestFactory, context);
    }
}
