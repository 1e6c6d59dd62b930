/*
 * Connects the checkout fragment to the Dagger Hilt graph and hands it a GPayHelper on attach.
 * Both onAttach overloads call initContext, which builds the FragmentContextWrapper once, and then
 * inject. inject gets the fragment component from generatedComponent and reads the helper from
 * ComponentBridge's parentComponent. The same wrapper backs getContext and the cloned layout
 * inflater, while the component manager is created lazily under componentLock and reused.
 */
package com.welriro.welriro.android.app.ui.checkout.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.gpay.GPayHelper;

import checkoutinjection.CheckoutFragment_GeneratedInjector;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.inject.ComponentBridge;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CheckoutFragment extends BaseFragment implements GeneratedComponentManager {

  /**
   * Stays null until the first initContext, which never replaces it once set, so the fragment
   * keeps one wrapper.
   */
  public FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set to true before the lookup in inject, so later calls from either onAttach skip injection.
   */
  public boolean injected = false;

  public Hilt_CheckoutFragment() {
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
    // Null here means this is the first attach, which always passes the check.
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
    // If the host context is still present, a wrapper is built or reused even when the flag is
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

      // The flag is read once, together with the wrapper, and is not refreshed later.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // cartManager is read from parentComponent rather than singletonComponent. The component
      // must be a ComponentBridge or the cast throws.
      CheckoutFragment_GeneratedInjector injector = (CheckoutFragment_GeneratedInjector) generatedComponent();
      ((CheckoutFragment) this).gPayHelper =
          (GPayHelper) ((ComponentBridge) injector).parentComponent.gPayHelperProvider.get();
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
    // Every call goes through the one manager created above.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes super's factory in so that view models the injection graph does not handle can still
    // be created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
