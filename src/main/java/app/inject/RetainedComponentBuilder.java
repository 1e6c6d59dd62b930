/*
 * Builds the activity-retained component. The constructor takes the app component, and
 * savedStateHandleHolder() records the holder, rejecting null, and returns this builder. build()
 * returns a SingletonComponent made from the app component.
 */
package app.inject;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/** Builds the activity-retained component (SingletonComponent) of one activity. */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent module;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent module) {
        this.module = module;
    }

    @Override
    public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // A builder whose holder was never set throws IllegalStateException here, so
        // savedStateHandleHolder() must be called before build().
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new SingletonComponent(this.module);
    }
}
