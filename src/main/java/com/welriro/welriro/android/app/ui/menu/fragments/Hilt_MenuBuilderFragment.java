/*
 * Hooks the menu builder fragment into Hilt. When first attached it sets up a context wrapper,
 * then resolves the fragment component a single time as a MenuObserver, which supplies nothing to
 * the fragment. A lazily built component manager, guarded by a lock, backs every
 * generatedComponent() call. getContext() and the layout inflater hand out the same wrapper. The
 * injected flag is shared by both attach paths, so only the first one does the lookup.
 */
package com.welriro.welriro.android.app.ui.menu.fragments;

import app.ui.lambdas2.MenuObserver;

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

public abstract class Hilt_MenuBuilderFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Plain boolean set on the main attach path before the lookup, which makes later attaches
    * no-ops.
    */
   public boolean injected;
   /**
    * Read without the lock first, so it is volatile to publish the finished manager to other
    * threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean usesWrappedContext;
   public FragmentContextWrapper componentContext;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Ensures the wrapper exists before the component is fetched.
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Throws ClassCastException unless the component implements MenuObserver.
         MenuObserver menuObserver = (MenuObserver) this.generatedComponent();
         MenuBuilderFragment fragment = (MenuBuilderFragment) this;
         // Nothing is injected into this fragment; only the component lookup remains.
         menuObserver.getClass();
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

      // Rejects reattachment to another activity with IllegalArgumentException; reattachment to
      // the same activity, or a first attach, passes.
      Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         MenuObserver menuObserver = (MenuObserver) this.generatedComponent();
         MenuBuilderFragment fragment = (MenuBuilderFragment) this;
         // Nothing is injected into this fragment; only the component lookup remains.
         menuObserver.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Only the first call creates the manager; later calls go straight to its
      // generatedComponent().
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
      // Views inflated through this clone get a context tied to this fragment instead of the plain
      // host context.
      return inflater.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Before any attach, usesWrappedContext is still false and the host context null, so this
      // returns null.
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
         // When this flag is true, getContext() keeps returning the wrapper even after the host
         // context becomes null.
         this.usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
