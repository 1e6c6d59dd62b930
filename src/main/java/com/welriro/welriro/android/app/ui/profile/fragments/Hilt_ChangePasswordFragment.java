/*
 * Sets up Hilt for the fragment and assigns its EventBus. Both onAttach overloads wrap the host
 * context and then call injectFragment, which runs once per instance, fetches the fragment
 * component and pulls eventBus from the application component. Creating the component manager
 * lazily under componentLock, together with the context, inflater and view-model overrides, routes
 * everything through that component.
 */
package com.welriro.welriro.android.app.ui.profile.fragments;

import profile.ChangePasswordFragment_GeneratedInjector;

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

public abstract class Hilt_ChangePasswordFragment extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager {

  public boolean hasSuperContext;

  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only while creating componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Flips to true before the component is fetched; because it is never reset, re-attaching does
   * not replace eventBus.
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
    // On the first attach no wrapper exists and this passes; later the wrapper's activity must be
    // this one or IllegalStateException is thrown.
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
    // Returns the manager's component; the onAttach path casts it to the fragment's injector type.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null super context with the flag not disabled means the fragment is not attached, so callers
    // get null.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasSuperContext is only set here, alongside the wrapper, so it can be true only when a
      // wrapper exists.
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
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // The cast to ComponentBridge reaches appComponent's eventBusProvider, and the value is
      // stored straight into the subclass field.
      ChangePasswordFragment_GeneratedInjector injector = (ChangePasswordFragment_GeneratedInjector) generatedComponent();
      ((ChangePasswordFragment) this).eventBus = (EventBus) ((ComponentBridge) injector).appComponent.eventBusProvider.get();
    }
  }
}
