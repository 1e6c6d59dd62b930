/*
 * Builds one activity's component in two calls. The constructor takes the app-wide parts,
 * activity() adds the activity and returns this builder for chaining, and build() hands all three
 * to a new ActivityComponent. Calling build() before activity() fails, because
 * checkBuilderRequirement throws IllegalStateException when the activity is still null.
 */
package app.inject;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one activity. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponent module;
    public final SingletonComponent singletonComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponent module, SingletonComponent singletonComponent) {
        this.module = module;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        // A null activity is refused here with a NullPointerException, so in build() a null field
        // can only mean activity() was never called.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponent(this.module, this.singletonComponent, this.activity);
    }
}
