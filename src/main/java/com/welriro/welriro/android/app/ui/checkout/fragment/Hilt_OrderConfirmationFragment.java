/*
 * Connects the order confirmation fragment to the Dagger Hilt graph and sets its eventBus field on
 * attach. initContext wraps the host context once. inject then fetches the fragment component
 * through generatedComponent, casts it to ComponentBridge to reach the app-wide component, and
 * reads an EventBus and a DataStore from its providers. The wrapper serves getContext and layout
 * inflation, and componentLock guards the one-time creation of the component manager.
 */
package com.welriro.welriro.android.app.ui.checkout.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checkoutinjection.OrderConfirmationFragment_GeneratedInjector;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.inject.ComponentBridge;
import app.inject.AppComponent;

import api.model.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import androidx.datastore.core.DataStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OrderConfirmationFragment extends BaseFragment implements GeneratedComponentManager {

  public FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  /**
   * Final and created with the instance, so every thread locks the same object.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrderConfirmationFragment() {
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Repeated attaches still reach inject, but it does nothing after the first run.
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    boolean _equal =
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // Fails with the given message when the fragment is attached again to an activity other than
    // the one its wrapper was built over.
    Preconditions.checkArgument(
        _equal,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    // Callers get the wrapper rather than the raw host context.
    return contextWrapper;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();

      this.contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);

      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      OrderConfirmationFragment_GeneratedInjector injector =
          (OrderConfirmationFragment_GeneratedInjector) generatedComponent();
      // The cast requires the concrete class to be OrderConfirmationFragment; any other subclass
      // throws ClassCastException here.
      OrderConfirmationFragment fragment = (OrderConfirmationFragment) this;
      // Fails with ClassCastException if the component does not extend ComponentBridge.
      AppComponent singletonComponent = ((ComponentBridge) injector).singletonComponent;
      fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
      // The data store is obtained but not kept by this fragment.
      DataStore dataStore = (DataStore) singletonComponent.dataStoreProvider.get();
    }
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
    // Both branches end here, so a manager created by another thread is also used.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned, which leaves the one from super unchanged.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
