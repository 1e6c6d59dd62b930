package app.viewmodel;

import app.data.Repository;
import app.injection.ProviderWrapper;

import androidx.lifecycle.s0_2;

/**
 * Only provider is set here; viewModelStore and repository start null.
 */
public final class ViewModelHolder {
    public s0_2 viewModelStore;
    public Repository repository;
    public final ProviderWrapper provider;

    public ViewModelHolder(ProviderWrapper provider) {
        this.provider = provider;
    }
}
