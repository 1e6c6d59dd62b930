package app.factory.provider;

import inject.Provider2;

public final class NullSupplier implements Provider2 {

    @Override
    public final Object get() {
        // Always null, so every consumer of this provider must accept a null value.
        return null;
    }
}
