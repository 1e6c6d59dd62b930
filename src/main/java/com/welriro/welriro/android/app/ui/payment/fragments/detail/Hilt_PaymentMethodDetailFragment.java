/*
 * Connects the fragment to a Hilt fragment component. The onAttach overloads build a
 * FragmentContextWrapper around the host context and then look up the component a single time,
 * with nothing assigned into PaymentMethodDetailFragment. The component manager is created on
 * demand under a lock and never replaced once set. getContext and the layout inflater expose the
 * wrapper, and the view-model factory is replaced with Hilt's fragment factory.
 */
package com.welriro.welriro.android.app.ui.payment.fragments.detail;

import paymentdetail.PaymentMethodDetailFragment_GeneratedInjector;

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

public abstract class Hilt_PaymentMethodDetailFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public boolean hasSuperContext;

  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set on the first attach and never reset.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      PaymentMethodDetailFragment_GeneratedInjector injector = (PaymentMethodDetailFragment_GeneratedInjector) generatedComponent();
      PaymentMethodDetailFragment fragment = (PaymentMethodDetailFragment) this;
      // The fragment has no members to inject.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // checkState passes when no wrapper exists yet or when the wrapper's activity is this same
    // activity; a different activity, as with a fragment kept across hosts, throws
    // IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      PaymentMethodDetailFragment_GeneratedInjector injector = (PaymentMethodDetailFragment_GeneratedInjector) generatedComponent();
      PaymentMethodDetailFragment fragment = (PaymentMethodDetailFragment) this;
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
      // Returning null here matches a detached fragment; no wrapper is created over a missing
      // context.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Created only once; a later attach reuses this wrapper, which is why onAttach(Activity)
      // checks its activity.
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory, which it uses for view models it
    // does not provide itself.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
