/*
 * Hooks the my-items fragment into Hilt and sets its eventBus field. Attaching prepares a context
 * wrapper, then injectIfNecessary() resolves the fragment component and takes the bus from
 * singletonComponent.eventBusProvider. The component manager is created once under a lock and
 * shared by all lookups. getContext() and the inflater hand out the same stored wrapper. The
 * injected flag is shared by the two onAttach overloads, so injection happens only on whichever
 * attach comes first.
 */
package com.welriro.welriro.android.app.ui.menu.fragments;

import app.ui.lambdas2.MenuListener;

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

public abstract class Hilt_MyItemsFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Set before the lookup, so a failing cast is not attempted again on a later attach.
    */
   public boolean injected;
   /**
    * Volatile so the unlocked read in generatedComponent() sees a completely constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * When true, getContext() returns the wrapper even after the host context is gone.
    */
   public boolean usesWrappedContext;
   public FragmentContextWrapper componentContext;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Keeps the wrapper ahead of injection, matching the order in the other overload.
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // The first attach has no wrapper and passes; later attaches must resolve to the same
      // activity.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   public final Object generatedComponent() {
      // The outer check avoids locking once the manager exists; the inner one blocks duplicate
      // creation by racing threads.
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
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater uses a wrapper bound to this fragment for the views it inflates.
      return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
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
         // Read once alongside wrapper creation; getContext() consults it afterwards.
         this.usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void injectIfNecessary() {
      // The flag flips before the lookup, so any later call returns at once.
      if (!this.injected) {
         this.injected = true;
         // The cast to ComponentBridge follows; eventBus comes from
         // singletonComponent.eventBusProvider.
         MenuListener menuListener = (MenuListener) this.generatedComponent();
         ((MyItemsFragment) this).eventBus = (EventBus) ((ComponentBridge) menuListener).singletonComponent.eventBusProvider.get();
      }

   }
}
