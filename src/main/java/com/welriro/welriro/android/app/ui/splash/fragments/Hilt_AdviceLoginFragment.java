/*
 * Injects AdviceLoginFragment's dataStore and eventBus during attach and gives the fragment a
 * context, inflater and ViewModel factory tied to its dependency component. Both onAttach
 * overloads call super.onAttach, then ensureComponentContext, then injectFields, so the fields are
 * set before attach returns. injectFields reaches the application-wide AppComponent through the
 * fragment component's singletonComponent field and pulls each value from its provider.
 */
package com.welriro.welriro.android.app.ui.splash.fragments;

import splash.ServerErrorDataModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.inject.AppComponent;
import app.inject.ComponentBridge;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.datastore.core.DataStore;
import api.model.EventBus;

public abstract class Hilt_AdviceLoginFragment extends BaseFragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextReady;

  /**
   * Guards injectFields so the two provider lookups happen once, even if both onAttach overloads
   * run.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFields();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, when componentContext is still null; a later attach to another
    // activity fails with the message.
    Preconditions.checkArgument(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFields();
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

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFields() {
    if (!injected) {
      // Set before any lookup, so a failed cast or provider call leaves the flag true and a repeat
      // call does nothing.
      injected = true;
      ServerErrorDataModel injector = (ServerErrorDataModel) generatedComponent();
      AdviceLoginFragment fragment = (AdviceLoginFragment) this;
      // Double cast: the component is read as ServerErrorDataModel, then as ComponentBridge to
      // reach singletonComponent; either cast throws ClassCastException if the type does not
      // match.
      AppComponent appComponent = ((ComponentBridge) injector).singletonComponent;
      // Assigned straight into the subclass fields, so dataStore and eventBus must stay visible to
      // this package.
      fragment.dataStore = (DataStore) appComponent.appPreferencesProvider.get();
      fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
    }
  }

  // Returns null while detached unless the context fix is enabled.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
