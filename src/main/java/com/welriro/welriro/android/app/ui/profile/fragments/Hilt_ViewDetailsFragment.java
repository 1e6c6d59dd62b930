/*
 * Gives the view details fragment its Hilt wiring: a context wrapper, a lazily built fragment
 * component, Hilt-aware view model and inflater factories, and injection of an event bus. Each
 * onAttach overload runs setupContext and then injectMembers, which fetches the component from
 * generatedComponent and copies the bus out of the module's provider. Because the wrapper and the
 * injected flag are never cleared, the bus is assigned once per instance and a reattach must use
 * the original activity.
 */
package com.welriro.welriro.android.app.ui.profile.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.inject.ComponentBridge;

import dagger.hilt.internal.Preconditions;

import api.model.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import profile.ViewDetailsInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt Common Base Class */
public abstract class Hilt_ViewDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper hiltContext;
    public boolean contextReady;
    /**
     * Written once under componentLock; volatile so unlocked readers in generatedComponent see a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the bus is fetched, so a second onAttach call cannot inject the field again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment reattaches to an activity other than the one behind the kept
        // wrapper.
        Preconditions.checkArgument(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupContext();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach; once the base context exists, the call builds or
        // reuses the wrapper, and with contextReady true the wrapper is returned even after the
        // base context goes away.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            setupContext();
            return hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to the fragment's wrapper, so inflated views can look up this
        // fragment's component.
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void setupContext() {
        if (hiltContext == null) {
            Context hostContext = super.getContext();
            hiltContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(hostContext, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // Assumes setupContext has already run. The event bus comes from the provider on the
            // module, reached by casting the component to ComponentBridge, and is assigned to the
            // ViewDetailsFragment subclass.
            ViewDetailsInjector injector = (ViewDetailsInjector) generatedComponent();
            ((ViewDetailsFragment) this).eventBus = (EventBus) ((ComponentBridge) injector).module.eventBusProvider.get();
        }
    }
}
