package app.inject;

/**
 * Needs no dependencies and returns a new cb.g_2 on every get.
 */
public final class DefaultHolderProvider implements dagger.internal.Provider {
    public DefaultHolderProvider() {
        // no dependencies
    }

    @Override
    public final Object get() {
        return new cb.g_2();
    }
}
