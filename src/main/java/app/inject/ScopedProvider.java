/*
 * One provider class serves three activity-scope bindings, picked by index. Index 0 builds a
 * GPayHelper from the other two, index 1 yields the component's activity as a FragmentActivity,
 * and index 2 builds a PaymentCardRepository from application-scope providers. get rebuilds its
 * object on every call, so ActivityComponent wraps each instance in DoubleCheck to cache the
 * result.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.datastore.core.DataStore;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import app.network3.ApiService;
import api.model.EventBus;
import app.payments.braintree.PaymentCardRepository;
import app.gpay.GPayHelper;

public final class ScopedProvider implements dagger.internal.Provider {
    public final int index;
    public final ActivityComponent component;
    public final AppComponent module;

    public ScopedProvider(AppComponent module, ActivityComponent component, int index) {
        this.module = module;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Reads the component's providers when get runs, not at construction, so the component can
        // create this before its own provider fields are assigned.
        ActivityComponent c = this.component;
        int i = this.index;
        switch (i) {
            case 0:
                // Goes through the component's cached providers for cases 1 and 2, so it reuses
                // their single results instead of building new ones.
                return new GPayHelper(
                    (FragmentActivity) c.fragmentActivityProvider.get(),
                    (PaymentCardRepository) c.serviceProvider.get()
                );
            case 1:
                Activity act = c.activity;
                FragmentActivity fragmentActivity;
                try {
                    // A non-FragmentActivity throws ClassCastException, which is rewrapped with
                    // the activity in the message. A null activity passes the cast and is caught
                    // by the check below.
                    fragmentActivity = (FragmentActivity) act;
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Expected activity to be a FragmentActivity: " + act, e);
                }
                Preconditions.checkNotNullFromProvides(fragmentActivity);
                return fragmentActivity;
            case 2:
                AppComponent m = this.module;
                // Uses the application context rather than the held activity.
                Context ctx = ApplicationContextModule_ProvideContextFactory.provideContext(m.contextHolder);
                Preconditions.checkNotNullFromProvides(ctx);
                return new PaymentCardRepository(
                    ctx,
                    (ApiService) m.flagRegistryProvider.get(),
                    (DataStore) m.dataStoreProvider.get(),
                    (EventBus) m.eventBusProvider.get()
                );
            default:
                // Any index other than 0, 1 or 2 fails with the index as the message.
                throw new AssertionError(i);
        }
    }
}
