/*
 * Retained-scope component: it owns one cached retained lifecycle and creates activity component
 * builders bound to the application component and to itself.
 */
package app.inject;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class SingletonComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent {
    public final SingletonComponent self;
    public final AppComponent module;
    public final dagger.internal.Provider cbProvider;

    public SingletonComponent(AppComponent module) {
        this.self = this;
        this.module = module;
        // DoubleCheck caches the first RetainedLifecycleImpl, so every
        // getActivityRetainedLifecycle call on this component returns the same one.
        this.cbProvider = dagger.internal.DoubleCheck.provider(new DefaultHolderProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a new builder on each call; every activity component built through it shares
        // this retained component.
        return new ActivityComponentBuilderImpl(this.module, this.self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast matches what DefaultHolderProvider makes, a RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) this.cbProvider.get();
    }
}
