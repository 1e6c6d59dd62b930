/*
 * Gives the fragment a Hilt component and fills in its EventBus. On attach, either overload wraps
 * the host context and then runs injectFragment, which fetches the component once and assigns
 * eventBus from the application component's provider. getContext returns the wrapper, the layout
 * inflater is cloned into it, and view models are created through Hilt's fragment factory.
 */
package com.welriro.welriro.android.app.ui.profile.fragments;

import profile.AddressesFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.welriro.welriro.android.app.base.BaseFragment;

import app.inject.ComponentBridge;

import api.model.EventBus;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AddressesFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public boolean hasSuperContext;

  /**
   * Null until the first attach; ensureComponentContext fills it and nothing in this class clears
   * it.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Read outside the lock, so volatile keeps the double-checked creation in generatedComponent
   * consistent across threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext == null short-circuits the check on the first attach; afterwards
    // findActivity must return this activity or an IllegalStateException is thrown.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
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
    // Example: fix flag enabled (hasSuperContext false) and fragment detached gives null; with the
    // flag disabled the old wrapper is returned.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built from the inflater and this fragment, and the clone inflates views with
    // that wrapper as their context.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // Only the first attach reaches this; the eventBus comes through ComponentBridge's
      // appComponent provider.
      AddressesFragment_GeneratedInjector injector = (AddressesFragment_GeneratedInjector) generatedComponent();
      ((AddressesFragment) this).eventBus = (EventBus) ((ComponentBridge) injector).appComponent.eventBusProvider.get();
    }
  }
}
