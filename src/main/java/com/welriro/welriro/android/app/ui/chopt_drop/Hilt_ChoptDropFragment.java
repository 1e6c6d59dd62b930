/*
 * Attaches the drop fragment to the Dagger Hilt graph without setting any fields on it. Each
 * onAttach overload wraps the host context through initContext. Then, once per instance, it forces
 * generatedComponent so that the fragment component exists, with this step written out in both
 * overloads instead of a shared inject method. getContext and the layout inflater reuse the one
 * wrapper, and the component manager is created lazily under componentLock.
 */
package com.welriro.welriro.android.app.ui.chopt_drop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import choptdropinjection.ChoptDropFragment_GeneratedInjector;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChoptDropFragment extends BaseFragment implements GeneratedComponentManager {

  public FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so the component is fetched only once per instance.
   */
  public boolean injected = false;

  public Hilt_ChoptDropFragment() {
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // The fragment has no dependencies to inject.
      ChoptDropFragment_GeneratedInjector injector = (ChoptDropFragment_GeneratedInjector) generatedComponent();
      // Although nothing is assigned, this cast and the one above still throw ClassCastException
      // if the object has a different type.
      ChoptDropFragment fragment = (ChoptDropFragment) this;
    }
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
    if (!injected) {
      injected = true;
      // The fragment has no dependencies to inject.
      ChoptDropFragment_GeneratedInjector injector = (ChoptDropFragment_GeneratedInjector) generatedComponent();
      ChoptDropFragment fragment = (ChoptDropFragment) this;
    }
  }

  @Override
  public final Context getContext() {
    // Both conditions must hold to return null; a live host context always leads to a wrapper.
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

      // Uses super.getContext because this class's own getContext would call back into
      // initContext.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Wraps super's factory so that view models can be supplied from the fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
