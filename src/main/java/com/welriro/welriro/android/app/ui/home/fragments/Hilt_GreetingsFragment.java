/*
 * Connects the greetings fragment to the Dagger Hilt graph and fills three of its fields on
 * attach. initContext wraps the host context once. inject then gets the fragment component through
 * generatedComponent, reads a DataStore and an EventBus from the app-wide component reached via
 * ComponentBridge, and builds a DateTimeUtil directly. The same wrapper is returned by getContext
 * and used for inflation, and componentLock serializes the lazy creation of the component manager.
 */
package com.welriro.welriro.android.app.ui.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;
import com.welriro.welriro.android.app.util.DateTimeUtil;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.inject.ComponentBridge;
import app.inject.AppComponent;

import api.model.EventBus;

import dagger.hilt.internal.GeneratedComponentManager;

import homeinjection.GreetingsFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import androidx.datastore.core.DataStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GreetingsFragment extends BaseFragment implements GeneratedComponentManager {

  /**
   * Built by initContext over the host context; getContext and onGetLayoutInflater both hand it
   * out.
   */
  public FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_GreetingsFragment() {
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    boolean _equal =
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkArgument(
        _equal,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // inject runs after the wrapper exists; if the fields were already set, the injected flag
    // makes it return at once.
    inject();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();

      this.contextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);

      // The flag is read from super's context, the same one that was just wrapped.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      GreetingsFragment_GeneratedInjector injector = (GreetingsFragment_GeneratedInjector) generatedComponent();
      GreetingsFragment fragment = (GreetingsFragment) this;
      // The cast throws ClassCastException if the component does not extend ComponentBridge.
      AppComponent singletonComponent = ((ComponentBridge) injector).singletonComponent;
      fragment.dataStore = (DataStore) singletonComponent.dataStoreProvider.get();
      fragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
      // Unlike the other two fields, this one is not taken from a provider: each fragment instance
      // gets a new DateTimeUtil made here.
      fragment.dateTimeUtil = new DateTimeUtil();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only the first thread into the lock after the null check creates the manager; later
          // threads see it already set.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive the fragment's wrapper rather than the bare host context.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
