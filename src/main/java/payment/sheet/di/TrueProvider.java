/*
 * Dagger provider that returns Boolean.TRUE on every call, for a fixed true binding.
 */
package payment.sheet.di;

import dagger.internal.Provider;

public final class TrueProvider implements Provider {
    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
