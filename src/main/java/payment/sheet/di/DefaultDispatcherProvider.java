/*
 * Supplies the IO dispatcher, not the default one, after passing it through c_2.W.
 * PaymentSheetComponent caches the result as its shared dispatchersProvider, so every dispatcher
 * consumer there gets this IO dispatcher.
 */
package payment.sheet.di;

import kotlinx.coroutines.CoroutineDispatcher;
import Y5.c_2;
import dagger.internal.Provider;

public final class DefaultDispatcherProvider implements Provider {
    @Override
    public Object get() {
        // Read for its class initialization.
        CoroutineDispatcher ignored = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        c_2.W(dispatcher);
        return dispatcher;
    }
}
