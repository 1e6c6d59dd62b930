/*
 * Prepares EditAddressFragment for injection through Hilt, tying it to a fragment component when
 * it attaches to an activity. Each onAttach overload runs super, then builds the context wrapper,
 * then injects; that order matters because the wrapper is built from super.getContext() and
 * injection needs the component the wrapper's fragment belongs to. inject reads the app component
 * through ComponentBridge and stores only a PlacesClient on the fragment. The wrapper, the lazily
 * created FragmentComponentManager and the injected flag persist across calls and keep setup to a
 * single run per instance.
 */
package com.welriro.welriro.android.app.ui.location.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;
import com.welriro.welriro.android.app.util.DateTimeUtil;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.inject.AppComponent;
import app.inject.ComponentBridge;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import api.model.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import location.LocationObserver_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_EditAddressFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach; after that, getContext returns this wrapper instead of the bare
     * host context.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Read without locking on the fast path; the volatile write inside the synchronized block
     * makes the finished manager visible to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the providers are asked only once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * If componentContext is already set, the activity found behind it must equal the new one; any
     * other activity makes checkArgument throw, since this fragment's component is bound to its
     * first host.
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
     * Double-checked creation: the first call sees null, takes the lock, checks again and builds
     * the manager; any later call skips straight to the return.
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
     * Returns null only while the host context is null and the flag is false, which covers every
     * call before the first attach.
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
     * Both values are fixed by the first call that finds componentContext null; later calls change
     * nothing, even if the host context has changed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Passes the superclass factory to DefaultViewModelFactories along with this fragment, and the
     * result becomes the default used when view models are requested without an explicit factory.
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
            injected = true;
            LocationObserver_GeneratedInjector addressModule = (LocationObserver_GeneratedInjector) generatedComponent();
            EditAddressFragment editAddressFragment = (EditAddressFragment) this;
            // PlacesClient is the one value written to the fragment; it is read from appComponent
            // through the bridge cast.
            AppComponent appComponent = ((ComponentBridge) addressModule).appComponent;
            editAddressFragment.placesClient = (PlacesClient) appComponent.placesClientProvider.get();
            // Both are resolved but not stored on the fragment.
            new DateTimeUtil();
            EventBus eventBus = (EventBus) appComponent.eventBusProvider.get();
        }
    }
}
