/*
 * Provider with no state whose get returns null every time.
 */
package app.factory.provider;

import javax.inject.Provider;

public final class NullSupplier implements Provider {

    @Override
    public final Object get() {
        return null;
    }
}
