/*
 * Hooks the menu fragment into Hilt and gives it an EventBus. On attach it builds a context
 * wrapper, then injectIfNecessary() fetches the fragment component and passes the bus to
 * setMenuRouter. The component manager is made once under a lock and reused by every
 * generatedComponent() call. The wrapper is reused by getContext() and the layout inflater. Both
 * onAttach overloads call the same two steps in the same order.
 */
package com.welriro.welriro.android.app.ui.menu.fragments;

import app.ui.lambdas2.MenuNavigator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import app.inject.ComponentBridge;

import api.model.EventBus;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MenuFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Set before the lookup in injectIfNecessary(), so the router is assigned at most once per
    * instance.
    */
   public boolean injected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean usesWrappedContext;
   /**
    * Made on the first initComponentContext() call and kept afterwards.
    */
   public FragmentContextWrapper componentContext;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper must exist first so any getContext() call during injection returns it.
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Passes on the first attach because no wrapper exists yet; throws IllegalArgumentException
      // if a later attach brings a different activity.
      Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking over componentManagerLock; componentManager is volatile for the
      // unlocked read.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt create view models requested through the default factory, falling back to the
      // base factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Yields null only before the wrapper is in use and while the host context is null;
      // otherwise always the wrapper.
      if (super.getContext() == null && !this.usesWrappedContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Called by both onAttach overloads right after initComponentContext(); the flag is set first,
    * so an exception during the lookup is not retried on a later attach.
    */
   public final void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         // Assumes the component is a ComponentBridge; eventBus comes from its singleton
         // component's provider.
         MenuNavigator menuNavigator = (MenuNavigator) this.generatedComponent();
         ((MenuFragment) this).setMenuRouter((EventBus) ((ComponentBridge) menuNavigator).singletonComponent.eventBusProvider.get());
      }

   }
}
