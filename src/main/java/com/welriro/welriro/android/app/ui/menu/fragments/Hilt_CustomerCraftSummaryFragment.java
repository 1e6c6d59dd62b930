/*
 * Hooks the summary fragment into Hilt. On attach it creates a context wrapper, then fetches the
 * fragment component once and casts it to MenuSelection, but injects nothing into the fragment.
 * One FragmentComponentManager is built lazily and reused for every lookup. The wrapper it shares
 * with getContext() and the layout inflater is made once and kept. Either onAttach overload may do
 * the lookup first, and the shared injected flag keeps it to one run.
 */
package com.welriro.welriro.android.app.ui.menu.fragments;

import app.ui.lambdas2.MenuSelection;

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

public abstract class Hilt_CustomerCraftSummaryFragment extends BaseFragment implements GeneratedComponentManager {
   /**
    * Shared by both onAttach overloads; it is set before the cast, so a failed lookup is not
    * repeated on a later attach.
    */
   public boolean injected;
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards the one-time creation of componentManager for every caller of generatedComponent().
    */
   public final Object componentManagerLock = new Object();
   public boolean usesWrappedContext;
   public FragmentContextWrapper componentContext;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Throws ClassCastException if the component does not implement MenuSelection.
         MenuSelection menuSelection = (MenuSelection) this.generatedComponent();
         CustomerCraftSummaryFragment fragment = (CustomerCraftSummaryFragment) this;
         // Nothing is injected into this fragment; only the component lookup remains.
         menuSelection.getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A missing wrapper means this is the first attach and counts as the same activity;
      // otherwise the activity behind the stored wrapper must be the one passed in.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         MenuSelection menuSelection = (MenuSelection) this.generatedComponent();
         CustomerCraftSummaryFragment fragment = (CustomerCraftSummaryFragment) this;
         // Nothing is injected into this fragment; only the component lookup remains.
         menuSelection.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The first null check skips the lock once the manager exists; the second stops two racing
      // threads from both building one.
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
      // The cloned inflater carries a wrapper bound to this fragment, so views it inflates resolve
      // to this fragment's component.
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

   /**
    * Creates the wrapper only while componentContext is null; later calls keep the first wrapper.
    */
   public final void initComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         // Read once with the wrapper; getContext() uses it to decide whether to return null after
         // the host context is gone.
         this.usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
