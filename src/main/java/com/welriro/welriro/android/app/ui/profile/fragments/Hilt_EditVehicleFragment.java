/*
 * Links the fragment to a Hilt fragment component without assigning any fields into
 * EditVehicleFragment. Each onAttach overload builds a FragmentContextWrapper and then resolves
 * the component on the first pass only. The component manager is created once, on demand, and
 * reused. getContext, layout inflation and the view-model factory are overridden so lookups from
 * this fragment and its views go through Hilt.
 */
package com.welriro.welriro.android.app.ui.profile.fragments;

import profile.EditVehicleFragment_GeneratedInjector;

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

public abstract class Hilt_EditVehicleFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public boolean hasSuperContext;

  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both overloads can run for one attach; the flag keeps the component lookup to a single pass.
    if (!injected) {
      injected = true;
      EditVehicleFragment_GeneratedInjector injector = (EditVehicleFragment_GeneratedInjector) generatedComponent();
      EditVehicleFragment fragment = (EditVehicleFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity with IllegalStateException, since the
    // existing wrapper is tied to the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      EditVehicleFragment_GeneratedInjector injector = (EditVehicleFragment_GeneratedInjector) generatedComponent();
      EditVehicleFragment fragment = (EditVehicleFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Fast path without locking once the volatile manager is set; the nested check inside the lock
    // covers concurrent first calls.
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
    // Returns null before the first attach, since hasSuperContext starts false and the super
    // context is null.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Wrapper creation is skipped once componentContext is set, so the flag below is read at
      // most once per instance.
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass factory to fall back on.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater receive the fragment-aware wrapper as their
    // context.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
