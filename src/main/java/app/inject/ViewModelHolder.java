package app.inject;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelHolder {
    public final SingletonComponent component;
    public final AppComponent module;
    /**
     * lifecycleStore is the only mutable field and stays null until assigned.
     */
    public SavedStateHandle lifecycleStore;

    public ViewModelHolder(AppComponent module, SingletonComponent component) {
        this.module = module;
        this.component = component;
    }
}
