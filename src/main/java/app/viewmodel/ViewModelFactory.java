/*
 * Provider2 whose get builds a new ViewModelHolder on each call from the wrapper's delegate, which
 * must be a ProviderWrapper or the cast throws.
 */
package app.viewmodel;

import app.injection.ProviderWrapper;

import app.provision.Provider2;

public final class ViewModelFactory implements Provider2 {
    public final ProviderWrapper provider;

    public ViewModelFactory(ProviderWrapper provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ProviderWrapper wrapper = this.provider;

        return new ViewModelHolder((ProviderWrapper) wrapper.delegate);
    }
}
