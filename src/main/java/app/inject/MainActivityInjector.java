/*
 * Injects MainActivity's fields the first time a context becomes available. It takes the
 * activity's generated component as an ActivityComponent, copies three application-scope objects
 * into the activity, and then resolves the activity's GPayHelper.
 */
package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.datastore.core.DataStore;

import app.home.mapper.HomeContentMapper;
import api.model.EventBus;
import app.gpay.GPayHelper;
import com.welriro.welriro.android.app.MainActivity;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final BaseMainActivity activityHolder;

    public MainActivityInjector(MainActivity activity) {
        this.activityHolder = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseMainActivity activity = this.activityHolder;
        // The injected flag makes the body run only once per activity, even if the listener fires
        // again.
        if (!activity.injected) {
            activity.injected = true;
            LocationViewModel component = (LocationViewModel) activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) activity;
            // Casts to the concrete ActivityComponent to reach its provider fields; any other
            // component type throws ClassCastException.
            ActivityComponent c = (ActivityComponent) component;
            mainActivity.dataStore = (DataStore) c.module.dataStoreProvider.get();
            mainActivity.useCase = (HomeContentMapper) c.module.pushClientProvider.get();
            mainActivity.eventBus = (EventBus) c.module.eventBusProvider.get();
            // Creates and caches the activity's GPayHelper now, which also resolves the
            // FragmentActivity and PaymentCardRepository it is built from.
            GPayHelper presenter = (GPayHelper) c.presenterProvider.get();
        }
    }
}
