/*
 * Builder for the view-model component: callers set the SavedStateHandle and the
 * ViewModelLifecycle, then build passes the module, the retained component and the handle to
 * AppComponentFactory.
 */
package app.inject;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelHolder implements ViewModelComponentBuilder {
    public final SingletonComponent component;
    public final AppComponent module;
    /**
     * Set by savedStateHandle; build requires it.
     */
    public SavedStateHandle lifecycleStore;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelHolder(AppComponent module, SingletonComponent component) {
        this.module = module;
        this.component = component;
    }

    @Override
    public ViewModelHolder savedStateHandle(SavedStateHandle handle) {
        // Rejects null at once and returns this so calls can chain.
        this.lifecycleStore = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelHolder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // Same rule as the handle: null is rejected immediately.
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    /**
     * The view-model component is AppComponentFactory, whose bindings (ServiceFactory) name the
     * view models of every screen.
     */
    @Override
    public ViewModelComponent build() {
        // Each setter must have run first; a missing value throws IllegalStateException naming the
        // required class.
        Preconditions.checkBuilderRequirement(this.lifecycleStore, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new AppComponentFactory(this.module, this.component, this.lifecycleStore);
    }
}
