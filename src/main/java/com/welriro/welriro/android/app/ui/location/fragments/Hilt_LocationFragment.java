/*
 * Wires LocationFragment into Hilt: on attach it wraps the host context, creates a
 * FragmentComponentManager on first use and copies a PlacesClient and an EventBus from the app
 * component into the fragment. Both onAttach overloads run super, initializeComponentContext and
 * inject in that order, relying on the injected flag and the null check on componentContext to
 * make repeat calls cheap. The wrapper is what getContext returns and what layout inflation and
 * the default view-model factory are tied to.
 */
package com.welriro.welriro.android.app.ui.location.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.inject.AppComponent;
import app.inject.ComponentBridge;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import api.model.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import location.LocationFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LocationFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Once assigned it is kept for the fragment's lifetime; it is what getContext returns.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Created lazily in generatedComponent; volatile so that a thread skipping the lock never sees
     * a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Super must run first, because initializeComponentContext wraps super.getContext(), which is
     * only set once the fragment is attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContextWrapper = componentContext;
        boolean isSameContext = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
        Preconditions.checkArgument(isSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * With componentManager null, the first caller builds it under the lock; a second caller that
     * was waiting re-checks, finds it set and reuses it.
     */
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
     * With a null host context and the flag false, returns null instead of building a wrapper over
     * null.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Combines the superclass factory with Hilt's fragment factory; the result is the default used
     * for view models scoped to this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (!injected) {
            // Flag set first, so a call arriving through the other onAttach overload returns
            // without touching the providers.
            injected = true;
            LocationFragment_GeneratedInjector callbackModule = (LocationFragment_GeneratedInjector) generatedComponent();
            LocationFragment locationFragment = (LocationFragment) this;
            AppComponent appComponent = ((ComponentBridge) callbackModule).appComponent;
            locationFragment.placesClient = (PlacesClient) appComponent.placesClientProvider.get();
            locationFragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
        }
    }
}
