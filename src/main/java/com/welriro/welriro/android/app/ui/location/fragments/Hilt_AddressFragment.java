/*
 * Prepares AddressFragment for injection through Hilt: on attach it wraps the host context, lazily
 * builds a FragmentComponentManager and copies a PlacesClient and an EventBus from the app
 * component into the fragment's fields. Both onAttach overloads call super first, then
 * initializeComponentContext, then inject, so the host context exists before the wrapper is built
 * and the wrapper exists before the component is requested. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route context, view inflation and view-model creation through
 * that wrapper and Hilt's factory. State shared across calls is the cached wrapper, the
 * lock-guarded manager and the injected flag.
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

import location.AddressFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddressFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext from the host context and returned by getContext
     * from then on.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager; componentManagerLock makes sure only one manager is ever created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before any field is assigned, so a second attach through either overload skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Rejects a reattach to another activity: once a wrapper exists, its activity must be the one
     * passed here, or checkArgument throws with the retained-fragment message. A first attach has
     * no wrapper and always passes.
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
     * Before the first attach, disableGetContextFix is still false, so a null host context returns
     * null rather than wrapping null. When the flag was read as true, the cached wrapper keeps
     * being returned after the host context is gone.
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Clones the superclass inflater into a wrapper for this fragment, so views it inflates see
     * the fragment's component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AddressFragment_GeneratedInjector addressFragment_GeneratedInjector = (AddressFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException unless this is an AddressFragment and the component is a
            // ComponentBridge.
            AddressFragment addressFragment = (AddressFragment) this;
            AppComponent appComponent = ((ComponentBridge) addressFragment_GeneratedInjector).appComponent;
            // Both values come from providers on the app component reached through the bridge, not
            // from fields of the fragment component.
            addressFragment.placesClient = (PlacesClient) appComponent.placesClientProvider.get();
            addressFragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
        }
    }
}
