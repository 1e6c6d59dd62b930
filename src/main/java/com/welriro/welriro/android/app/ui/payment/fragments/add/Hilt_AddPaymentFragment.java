/*
 * Binds this fragment to a Hilt fragment component during attach: each onAttach overload creates
 * the context wrapper first and then, only on the first pass, fetches the component, which
 * supplies no fields to AddPaymentFragment. One FragmentComponentManager is created lazily and
 * reused. Context lookups, layout inflation and view-model creation are redirected through the
 * wrapper and the component.
 */
package com.welriro.welriro.android.app.ui.payment.fragments.add;

import addpayment.AddPaymentFragment_GeneratedInjector;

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

public abstract class Hilt_AddPaymentFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public boolean hasSuperContext;

  public FragmentContextWrapper componentContext;

  /**
   * Volatile so a thread that sees it non-null also sees the fully built manager in the
   * double-checked block of generatedComponent.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // If both overloads run for one attach, this flag makes the component lookup happen only once.
    if (!injected) {
      injected = true;
      AddPaymentFragment_GeneratedInjector injector = (AddPaymentFragment_GeneratedInjector) generatedComponent();
      AddPaymentFragment fragment = (AddPaymentFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must point at the same activity; otherwise checkState
    // throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      AddPaymentFragment_GeneratedInjector injector = (AddPaymentFragment_GeneratedInjector) generatedComponent();
      AddPaymentFragment fragment = (AddPaymentFragment) this;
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
    // Reached either with a live host context or, when hasSuperContext is true, with a wrapper
    // already built on an earlier attach.
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, and never refreshed afterwards.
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
    // Cloning the inflater into a FragmentContextWrapper gives views inflated here a context that
    // carries this fragment.
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
