/*
 * Connects the welcome fragment to the Dagger Hilt graph and supplies its data store and
 * navigation helper on attach. initContext builds the FragmentContextWrapper once. inject then
 * obtains the fragment component from generatedComponent, reaches the app-wide component through
 * ComponentBridge, and hands the DataStore to a field and the NavigationHelper to
 * setNavigationHelper. The wrapper backs getContext and layout inflation, and componentLock guards
 * creation of the component manager.
 */
package com.welriro.welriro.android.app.ui.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.inject.ComponentBridge;

import dagger.hilt.internal.GeneratedComponentManager;

import homeinjection.WelcomeFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import androidx.datastore.core.DataStore;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WelcomeFragment extends BaseFragment implements GeneratedComponentManager {

  public FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * Read without the lock in generatedComponent; volatile makes a manager published under the lock
   * visible there.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_WelcomeFragment() {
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
    // A fragment reattached to a new activity while it still holds its old wrapper fails here
    // instead of keeping the stale wrapper.
    boolean _equal =
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkArgument(
        _equal,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Context getContext() {
    // With no host context, a false flag yields null, while a true flag returns the wrapper, which
    // may already exist from an earlier attach.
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

      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Set first, so a repeated call from the other onAttach overload returns without a second
      // lookup.
      injected = true;
      // Both values come from singletonComponent; the navigation helper goes through its setter
      // rather than a field.
      WelcomeFragment_GeneratedInjector injector = (WelcomeFragment_GeneratedInjector) generatedComponent();
      ((WelcomeFragment) this).dataStore =
          (DataStore) ((ComponentBridge) injector).singletonComponent.dataStoreProvider.get();
      ((WelcomeFragment) this).setNavigationHelper(
          (navigation.NavigationHelper) ((ComponentBridge) injector).singletonComponent.navigationHelperProvider.get());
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
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Super's factory is passed in as the delegate for view models the graph does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
