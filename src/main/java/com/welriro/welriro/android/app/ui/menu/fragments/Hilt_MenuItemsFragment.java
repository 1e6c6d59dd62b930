/*
 * Hooks the menu items fragment into Hilt and fills its eventBus field. Each attach first ensures
 * a context wrapper exists, then injectIfNecessary() fetches the fragment component and copies the
 * bus out of the singleton component's provider. A single FragmentComponentManager, created lazily
 * under a lock, answers every generatedComponent() call. The wrapper is shared with getContext()
 * and the layout inflater. Both attach overloads run the same two steps, and the injected flag
 * stops the second from injecting again.
 */
package com.welriro.welriro.android.app.ui.menu.fragments;

import app.ui.lambdas2.MenuContract;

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

public abstract class Hilt_MenuItemsFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Set before the provider lookup, so eventBus is assigned once even if onAttach runs twice.
    */
   public boolean injected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean usesWrappedContext;
   /**
    * Reused for the fragment's lifetime once initComponentContext() has made it.
    */
   public FragmentContextWrapper componentContext;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Must precede injection so getContext() during the lookup gives the wrapper.
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A null componentContext means a first attach, which is treated as the same activity.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Throws IllegalArgumentException when the wrapper's activity differs from the one being
      // attached.
      Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: only the first caller creates the manager; every call returns its
      // component.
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
      // Hilt's fragment factory wraps the base one so Hilt can create view models requested with
      // the default factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and usesWrappedContext is false.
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
    * Runs from both onAttach overloads after initComponentContext().
    */
   public final void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         // Requires a ComponentBridge; any other component type throws ClassCastException on
         // the next line.
         MenuContract menuContract = (MenuContract) this.generatedComponent();
         ((MenuItemsFragment) this).eventBus = (EventBus) ((ComponentBridge) menuContract).singletonComponent.eventBusProvider.get();
      }

   }
}
