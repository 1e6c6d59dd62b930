/*
 * Attaches the fragment to Hilt and supplies its PlacesClient. Each onAttach overload first
 * creates the FragmentContextWrapper and then calls injectFragment, which looks up the fragment
 * component once and sets placesClient from the application-level provider. The component manager
 * is built on first use and kept; context, inflater and view-model factory are all routed through
 * Hilt.
 */
package com.welriro.welriro.android.app.ui.profile.fragments;

import profile.AddAddressFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.welriro.welriro.android.app.base.BaseFragment;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.inject.ComponentBridge;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AddAddressFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public boolean hasSuperContext;

  /**
   * Built once from the host context and reused; getContext returns this instead of the raw
   * context.
   */
  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectFragment so placesClient is assigned only on the first attach; a later attach
   * keeps the earlier instance.
   */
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
    // A wrapper from a previous attach must belong to this activity, or checkState throws
    // IllegalStateException.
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
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * No-op when a wrapper exists, so repeated attaches and getContext calls keep the first wrapper
   * and flag.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The returned factory wraps the superclass one so view models Hilt does not provide still
    // resolve.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // appComponent is reached through ComponentBridge, so the PlacesClient comes from the
      // application-level component, not this fragment's.
      AddAddressFragment_GeneratedInjector injector = (AddAddressFragment_GeneratedInjector) generatedComponent();
      ((AddAddressFragment) this).placesClient = (PlacesClient) ((ComponentBridge) injector).appComponent.placesClientProvider.get();
    }
  }
}
