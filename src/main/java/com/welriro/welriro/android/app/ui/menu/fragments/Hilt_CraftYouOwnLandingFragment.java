/*
 * Hooks the landing fragment into Hilt. On attach it builds a wrapped context, then looks up the
 * fragment component once and casts it to MenuFilter, but injects nothing. The component manager
 * is created lazily under a lock and then reused. The same wrapped context is returned from
 * getContext() and given to the layout inflater. Both onAttach overloads share the injected flag,
 * so whichever runs first does the lookup.
 */
package com.welriro.welriro.android.app.ui.menu.fragments;

import app.ui.lambdas2.MenuFilter;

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

public abstract class Hilt_CraftYouOwnLandingFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Set before the lookup, so a second onAttach call of either kind skips it.
    */
   public boolean injected;
   /**
    * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Taken from the FragmentGetContextFix flag; when true, getContext() keeps returning the
    * wrapper after the host context turns null.
    */
   public boolean usesWrappedContext;
   public FragmentContextWrapper componentContext;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Runs before the lookup, so a getContext() call during the lookup already returns the
      // wrapper.
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         MenuFilter menuFilter = (MenuFilter) this.generatedComponent();
         CraftYouOwnLandingFragment fragment = (CraftYouOwnLandingFragment) this;
         // Nothing is injected into this fragment; only the component lookup remains.
         menuFilter.getClass();
      }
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

      // The first attach always passes because componentContext is still null. A later attach to a
      // different activity throws IllegalArgumentException, since the stored wrapper still points
      // at the old activity.
      Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         MenuFilter menuFilter = (MenuFilter) this.generatedComponent();
         CraftYouOwnLandingFragment fragment = (CraftYouOwnLandingFragment) this;
         // Nothing is injected into this fragment; only the component lookup remains.
         menuFilter.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: only the first caller builds the manager, and every call returns
      // that manager's component.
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
      // Wraps the base factory so Hilt can build view models requested through the default
      // factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Returns null only while the host context is null and usesWrappedContext is false; otherwise
    * returns the wrapper, never the raw host context.
    */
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
         this.usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
