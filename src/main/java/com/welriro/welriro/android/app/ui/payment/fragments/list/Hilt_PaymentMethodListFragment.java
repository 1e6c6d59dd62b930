/*
 * Wires the fragment into Hilt and injects its GPayHelper. Both onAttach overloads build the
 * context wrapper and then call injectFragment, which obtains the fragment component once and
 * copies a helper from the activity-level provider into PaymentMethodListFragment. The component
 * manager is created lazily and reused; getContext, layout inflation and the view-model factory
 * all go through the wrapper or the component.
 */
package com.welriro.welriro.android.app.ui.payment.fragments.list;

import app.gpay.GPayHelper;
import paymentlist.PaymentMethodListFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.welriro.welriro.android.app.base.BaseFragment;

import app.inject.ComponentBridge;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PaymentMethodListFragment extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Stays false until ensureComponentContext first builds the wrapper, then holds the
   * FragmentGetContextFix setting.
   */
  public boolean hasSuperContext;

  public FragmentContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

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
    // Throws IllegalStateException when a surviving wrapper points at a different activity than
    // the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked under componentLock so two threads racing past the outer null check still
        // create only one manager.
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
      // No host context and the fix flag not disabled: report null like a detached fragment.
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

  /**
   * Callable from either onAttach overload; the injected flag limits the field assignment to the
   * first call.
   */
  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // The injector is cast to ComponentBridge to reach activityComponent, whose
      // gPayHelperProvider supplies the helper; the cast throws ClassCastException if the
      // component is not that type.
      PaymentMethodListFragment_GeneratedInjector injector = (PaymentMethodListFragment_GeneratedInjector) generatedComponent();
      ((PaymentMethodListFragment) this).gPayHelper = (GPayHelper) ((ComponentBridge) injector).activityComponent.gPayHelperProvider.get();
    }
  }
}
