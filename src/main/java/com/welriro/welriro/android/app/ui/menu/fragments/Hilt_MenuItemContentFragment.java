/*
 * Hooks the item content fragment into Hilt. Attaching first prepares a context wrapper and then
 * looks up the fragment component one time as a MenuVisibility, without injecting any field.
 * generatedComponent() creates its FragmentComponentManager on first use under a lock and returns
 * that manager's component on every call. The wrapper is kept and reused for getContext() and for
 * the inflater. The shared injected flag lets only the first of the two onAttach overloads do the
 * lookup.
 */
package com.welriro.welriro.android.app.ui.menu.fragments;

import app.ui.lambdas2.MenuVisibility;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MenuItemContentFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Set before the lookup so either attach path runs it at most once.
    */
   public boolean injected;
   /**
    * Volatile because generatedComponent() checks it outside the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Copied from the FragmentGetContextFix flag when the wrapper is made.
    */
   public boolean usesWrappedContext;
   public FragmentContextWrapper componentContext;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Throws ClassCastException if the component lacks the MenuVisibility type.
         MenuVisibility menuVisibility = (MenuVisibility) this.generatedComponent();
         MenuItemContentFragment fragment = (MenuItemContentFragment) this;
         // Nothing is injected into this fragment; only the component lookup remains.
         menuVisibility.getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // With no stored wrapper the attach counts as the same activity; otherwise the activity
      // found from the wrapper must match the one passed in.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // The message is raised as IllegalArgumentException when the activities differ.
      Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         MenuVisibility menuVisibility = (MenuVisibility) this.generatedComponent();
         MenuItemContentFragment fragment = (MenuItemContentFragment) this;
         // Nothing is injected into this fragment; only the component lookup remains.
         menuVisibility.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The inner null check stops two threads that pass the outer check together from each
      // building a manager.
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
      // Cloning keeps the parent inflater's settings but swaps in a wrapper tied to this fragment.
      return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns the wrapper whenever a host context exists or usesWrappedContext is true, creating
      // it on demand.
      if (super.getContext() == null && !this.usesWrappedContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   public final void initComponentContext() {
      // Only the first call with a null wrapper makes one; later calls change nothing.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
