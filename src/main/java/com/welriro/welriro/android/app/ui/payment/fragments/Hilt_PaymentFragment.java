/*
 * Attaches the fragment to its Hilt component: both onAttach overloads wrap the host context, then
 * fetch the component once under the injected flag. The component manager is built lazily and
 * shared by every later call. getContext, the layout inflater and the view-model factory all route
 * through the wrapper or the component, so views and view models resolve against this fragment.
 */
package com.welriro.welriro.android.app.ui.payment.fragments;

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

import payment.PaymentFragment_GeneratedInjector;

public abstract class Hilt_PaymentFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Copied from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
   * returning the wrapper after the host context becomes null.
   */
  public boolean hasSuperContext;

  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never cleared, so a second attach of the same instance skips the component lookup.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so the wrapper is built over the host context the fragment is now
    // attached to.
    ensureComponentContext();
    if (!injected) {
      injected = true;
      PaymentFragment_GeneratedInjector injector = (PaymentFragment_GeneratedInjector) generatedComponent();
      PaymentFragment fragment = (PaymentFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for another activity, since
    // componentContext is never rebuilt for a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      PaymentFragment_GeneratedInjector injector = (PaymentFragment_GeneratedInjector) generatedComponent();
      PaymentFragment fragment = (PaymentFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: the outer read avoids the lock once the
    // manager is set, and the inner check stops two threads from each creating one.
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
    // hasSuperContext starts false, so before the first attach this returns null instead of
    // wrapping a null context.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }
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
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
