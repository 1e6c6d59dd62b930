/*
 * Makes a new RetainedLifecycleImpl on every get; SingletonComponent wraps it in DoubleCheck so
 * the retained component keeps one.
 */
package app.inject;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class DefaultHolderProvider implements dagger.internal.Provider {
    public DefaultHolderProvider() {
        // no dependencies
    }

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
