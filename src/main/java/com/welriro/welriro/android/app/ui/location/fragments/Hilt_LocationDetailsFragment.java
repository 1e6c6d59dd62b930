/*
 * Connects LocationDetailsFragment to Hilt: attaching the fragment builds a context wrapper and a
 * fragment component, then fills the fragment's EventBus and NavigationHelper from the app
 * component. The onAttach overloads share one path, super then initializeComponentContext then
 * inject, and the injected flag makes the second run a no-op. getContext hands out the wrapper,
 * onGetLayoutInflater inflates views with it, and getDefaultViewModelProviderFactory passes
 * view-model creation through Hilt's factory. The manager is created lazily under
 * componentManagerLock, so concurrent calls to generatedComponent still share one instance.
 */
package com.welriro.welriro.android.app.ui.location.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;

import app.inject.AppComponent;
import app.inject.ComponentBridge;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import api.model.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import location.LocationDetailsComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LocationDetailsFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Left null until generatedComponent first needs it; the field is volatile because it is read
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Guards against a retained fragment moving to a new activity: a wrapper from an earlier
     * attach must resolve to the same activity, or checkArgument throws before any state changes.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = componentContext;
        boolean isSameContext = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
        Preconditions.checkArgument(isSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Calls initializeComponentContext itself, so a caller that reads the context before onAttach
     * finishes still gets the wrapper as long as the host context is set.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Runs its body once; both the wrapper and disableGetContextFix come from the host context at
     * that moment and are never recomputed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The clone keeps the superclass inflater's settings but swaps in a wrapper for this fragment,
     * so inflated views can reach its component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            LocationDetailsComponent addressModule = (LocationDetailsComponent) generatedComponent();
            // A ClassCastException follows if this is not a LocationDetailsFragment or the
            // component is not a ComponentBridge.
            LocationDetailsFragment locationDetailsFragment = (LocationDetailsFragment) this;
            AppComponent appComponent = ((ComponentBridge) addressModule).appComponent;
            // Both fields are filled from appComponent providers; the cast to
            // LocationDetailsComponent only yields the object that is then read as a
            // ComponentBridge.
            locationDetailsFragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
            locationDetailsFragment.navigationHelper = (navigation.NavigationHelper) appComponent.navigationHelperProvider.get();
        }
    }
}
