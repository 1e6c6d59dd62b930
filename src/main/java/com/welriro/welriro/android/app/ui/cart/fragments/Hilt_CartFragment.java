/*
 * Connects the cart fragment to the Dagger Hilt graph and fills its fields on attach. Either
 * onAttach overload first wraps the host context once through initContext. Then inject fetches the
 * fragment component from generatedComponent and, through ComponentBridge, takes an EventBus for
 * the preferences field and a DataStore from the app-wide component. getContext and
 * onGetLayoutInflater hand out the same wrapper, and the component manager is built lazily under
 * componentLock.
 */
package com.welriro.welriro.android.app.ui.cart.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import cartinjection.CartFragment_GeneratedInjector;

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

public abstract class Hilt_CartFragment extends BaseFragment implements GeneratedComponentManager {

  public FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * volatile so that a thread reading it outside the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CartFragment() {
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
    // On a repeat attach, the wrapper must point at the same activity: a wrapper built over
    // activity A followed by an attach to activity B fails the check.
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
    // Returns null rather than building a wrapper over a null host context when the stored flag is
    // false.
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
      // Set before the lookup so that a second onAttach does not inject again.
      injected = true;
      CartFragment_GeneratedInjector injector = (CartFragment_GeneratedInjector) generatedComponent();
      CartFragment fragment = (CartFragment) this;
      AppComponent singletonComponent = ((ComponentBridge) injector).singletonComponent;
      fragment.preferences = (EventBus) singletonComponent.eventBusProvider.get();
      fragment.dataStore = (DataStore) singletonComponent.dataStoreProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Two threads that both see null queue on componentLock; the first creates the manager and the
    // second finds it already set.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the wrapper as their context, the same object getContext returns.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
