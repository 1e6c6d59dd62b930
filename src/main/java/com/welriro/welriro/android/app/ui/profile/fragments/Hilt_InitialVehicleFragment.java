/*
 * Hooks the fragment into a Hilt fragment component; InitialVehicleFragment gets no assigned
 * fields. On attach, the wrapper around the host context is built first and the component is then
 * fetched once, gated by the injected flag. The FragmentComponentManager behind generatedComponent
 * is created under double-checked locking and reused. The context, inflater and view-model factory
 * overrides all expose that wrapper or component.
 */
package com.welriro.welriro.android.app.ui.profile.fragments;

import profile.InitialVehicleFragment_GeneratedInjector;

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

public abstract class Hilt_InitialVehicleFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public boolean hasSuperContext;

  /**
   * Wrapper around the host context, created on first attach and reused for later getContext calls
   * and attaches.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // On repeat attaches the flag is already true, so the injector is not fetched again.
    if (!injected) {
      injected = true;
      InitialVehicleFragment_GeneratedInjector injector = (InitialVehicleFragment_GeneratedInjector) generatedComponent();
      InitialVehicleFragment fragment = (InitialVehicleFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach componentContext is null and the check passes; later the wrapper's
    // activity must equal this one or IllegalStateException is thrown.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      InitialVehicleFragment_GeneratedInjector injector = (InitialVehicleFragment_GeneratedInjector) generatedComponent();
      InitialVehicleFragment fragment = (InitialVehicleFragment) this;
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
      // Example: before any attach both conditions hold (no super context, hasSuperContext false),
      // so null is returned.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded with the wrapper so getContext can decide later whether to keep returning it
      // after the host context is gone.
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
}
