/*
 * Ties the fragment to its Hilt component. The first onAttach call creates the context wrapper and
 * triggers a one-time component lookup; HomeAddressFragment itself receives no assigned fields. A
 * single FragmentComponentManager is created lazily and shared. getContext, the layout inflater
 * and the view-model factory are routed through the wrapper or Hilt, so views and view models
 * resolve via this fragment.
 */
package com.welriro.welriro.android.app.ui.profile.fragments;

import profile.HomeAddressFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_HomeAddressFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Holds the FragmentGetContextFix setting once the wrapper exists; true lets getContext return
   * the wrapper even with no host context.
   */
  public boolean hasSuperContext;

  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so the component lookup runs once per fragment instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      HomeAddressFragment_GeneratedInjector injector = (HomeAddressFragment_GeneratedInjector) generatedComponent();
      HomeAddressFragment fragment = (HomeAddressFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment kept across a host change reaches here with an old wrapper; findActivity then
    // differs and checkState throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      HomeAddressFragment_GeneratedInjector injector = (HomeAddressFragment_GeneratedInjector) generatedComponent();
      HomeAddressFragment fragment = (HomeAddressFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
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
  public final Context getContext() {
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    // Here either a host context exists or a wrapper was built earlier, so ensureComponentContext
    // either creates the wrapper or finds the existing one.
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
    // Passing the superclass factory lets Hilt's factory delegate view models it does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get the fragment-aware wrapper as their context.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
