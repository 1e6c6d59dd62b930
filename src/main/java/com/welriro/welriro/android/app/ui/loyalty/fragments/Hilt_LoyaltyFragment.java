/*
 * Connects LoyaltyFragment to Hilt: attaching it builds a context wrapper and a fragment
 * component, then stores a GPayHelper on the fragment. Each onAttach overload runs super, then
 * initializeComponentContext, then inject, so every step finds the state the previous one set. The
 * wrapper, the FragmentComponentManager and the injected flag are each set once and shared by
 * getContext, inflation, the view-model factory and injection.
 */
package com.welriro.welriro.android.app.ui.loyalty.fragments;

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

import dagger.hilt.internal.GeneratedComponentManager;

import app.gpay.GPayHelper;

import loyalty.LoyaltyComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LoyaltyFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * The wrapper built by the first initializeComponentContext call; getContext returns it from
     * then on.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile and created under componentManagerLock, so concurrent callers of generatedComponent
     * end up sharing one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection when both attach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * If an earlier attach left a wrapper, its activity must match this one, otherwise
     * checkArgument throws; with no wrapper yet the check passes.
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
     * First call builds the manager inside the lock, repeating the null check in case another
     * thread built it while this one waited; later calls only delegate.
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
     * Returns null while no host context exists and the flag is still false, which is the state
     * before any attach.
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
     * The null check makes this a one-time step; the flag is read from the same host context the
     * wrapper wraps.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Hilt's fragment factory receives the superclass factory, and the result is the default used
     * when view models are requested without an explicit factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Cloning into a wrapper bound to this fragment gives inflated views the fragment's component
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        if (!injected) {
            // Marked before the casts, so a repeat call returns at once even if the first call
            // failed partway.
            injected = true;
            // gPayHelper is read from parentComponent rather than appComponent. The casts need a
            // ComponentBridge and a LoyaltyFragment.
            LoyaltyComponent callbackModule = (LoyaltyComponent) generatedComponent();
            ((LoyaltyFragment) this).gPayHelper = (GPayHelper) ((ComponentBridge) callbackModule).parentComponent.gPayHelperProvider.get();
        }
    }
}
