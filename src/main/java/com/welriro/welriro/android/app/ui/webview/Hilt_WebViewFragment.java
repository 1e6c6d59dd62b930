/*
 * Base for the web view fragment that connects it to Hilt. It wraps the host context in a
 * FragmentContextWrapper tied to this fragment, and serves that wrapper from getContext and from
 * layout inflation. generatedComponent lazily creates one FragmentComponentManager, and the first
 * attach marks injection done. ViewModels come from Hilt's fragment factory layered over the base
 * factory.
 */
package com.welriro.welriro.android.app.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welriro.welriro.android.app.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import injection.WebViewFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WebViewFragment extends BaseFragment implements GeneratedComponentManager {

    public FragmentContextWrapper wrappedContext;
    public boolean contextReady;
    /**
     * volatile plus componentLock give double-checked locking, so concurrent first calls create
     * only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so this returns null. Once contextReady is true,
        // the stored wrapper is returned even when the host context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContext();
            return wrappedContext;
        }
    }

    public final void initContext() {
        // The wrapper is built once and reused. A later attach keeps the first wrapper.
        if (wrappedContext == null) {
            Context context = super.getContext();
            wrappedContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // contextReady is true only when the FragmentGetContextFix flag reports the fix
            // disabled, which keeps getContext returning the wrapper after detach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater in a wrapped context lets views inflated for this fragment reach
        // its Hilt component.
        return inflate.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag limits this block to the first onAttach overload that runs.
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; no members are injected.
            WebViewFragmentInjector injector = (WebViewFragmentInjector) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a later attach passes a different activity from the one the existing wrapper
        // belongs to.
        Preconditions.checkArgument(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; no members are injected.
            WebViewFragmentInjector injector = (WebViewFragmentInjector) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
        }
    }

}
