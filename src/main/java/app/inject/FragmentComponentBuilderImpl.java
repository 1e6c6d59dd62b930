/*
 * Builds one fragment's component. The constructor takes the app component and the enclosing
 * activity component, and fragment() records the fragment and returns this builder for chaining.
 * build() then returns a ComponentBridge made from the app component and the activity component.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one fragment (ComponentBridge). */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final AppComponent module;
    public final ActivityComponent activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponent module, ActivityComponent activityComponent) {
        this.module = module;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        // Throws IllegalStateException when fragment() was never called, so fragment() must come
        // before build(). fragment() itself already throws on a null argument.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new ComponentBridge(this.module, this.activityComponent);
    }
}
