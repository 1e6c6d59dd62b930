/*
 * Keeps the ProviderWrapper fixed at construction; the public SavedStateHandle and Repository
 * fields stay null until assigned.
 */
package app.viewmodel;

import app.data.Repository;
import app.injection.ProviderWrapper;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelHolder {
    public SavedStateHandle viewModelStore;
    public Repository repository;
    public final ProviderWrapper provider;

    public ViewModelHolder(ProviderWrapper provider) {
        this.provider = provider;
    }
}
