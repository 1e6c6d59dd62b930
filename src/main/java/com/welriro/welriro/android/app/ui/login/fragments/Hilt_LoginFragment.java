/*
 * Connects LoginFragment to Hilt when it attaches: it wraps the host context, builds a fragment
 * component on demand and fills the fragment's DataStore and EventBus. Each onAttach overload runs
 * super, then initializeComponentContext, then inject, so the wrapper is built from a live host
 * context before injection reads the component. The context wrapper, the lazily created
 * FragmentComponentManager and the injected flag are shared by every method here and are only ever
 * set once. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all route
 * through that shared setup.
 */
package com.welriro.welriro.android.app.ui.login.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;

import app.inject.ComponentBridge;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import androidx.datastore.core.DataStore;

import dagger.hilt.internal.GeneratedComponentManager;

import login.LoginComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LoginFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wraps the first host context seen; reused by getContext and never replaced.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * The volatile field plus componentManagerLock lets generatedComponent build exactly one
     * manager even when called from several threads.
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
     * A wrapper that already exists must lead back to this same activity; a different one makes
     * checkArgument throw, because the component and injected fields belong to the first host.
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

    /**
     * Lazy creation: only the first call constructs a FragmentComponentManager, and every call
     * returns what that manager's generatedComponent gives back.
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
     * Until the first attach the flag is false, so a missing host context gives null; otherwise
     * the wrapper is built if needed and returned.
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
     * Captures the wrapper and the flag from the same host context in a single pass; later calls
     * return at once.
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
     * Views inflated for this fragment get a wrapper bound to it, not the bare activity context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (!injected) {
            // Flag set before the work, so a second pass skips injection; prefManager is taken
            // from appComponent, while eventBus comes from the bridge's module field.
            injected = true;
            // Fails with ClassCastException unless the component is a ComponentBridge and
            // this is a LoginFragment.
            LoginComponent loginViewModel = (LoginComponent) generatedComponent();
            ((LoginFragment) this).prefManager = (DataStore) ((ComponentBridge) loginViewModel).appComponent.dataStoreProvider.get();
            ((LoginFragment) this).eventBus = (api.model.EventBus) ((ComponentBridge) loginViewModel).module.eventBusProvider.get();
        }
    }
}
