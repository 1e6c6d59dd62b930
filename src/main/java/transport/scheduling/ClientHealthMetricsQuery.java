/*
 * Critical section that reads every row of log_event_dropped and turns the rows into
 * ClientMetrics. The reading is done by a cursor callback that is given the store, a map for
 * dropped events and a ClientMetrics builder.
 */
package transport.scheduling;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics$Builder;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

import java.util.HashMap;

public final class ClientHealthMetricsQuery implements SynchronizationGuard$CriticalSection {
    public final ClientHealthMetricsStore store;

    public ClientHealthMetricsQuery(ClientHealthMetricsStore clientHealthMetricsStore) {
        this.store = clientHealthMetricsStore;
    }

    @Override
    public final Object execute() {
        // The store must be a SQLiteEventStore, or this cast throws ClassCastException before any
        // query runs.
        SQLiteEventStore eventStore = (SQLiteEventStore) this.store;
        int ignored = ClientMetrics.a;
        ClientMetrics$Builder builder = new ClientMetrics$Builder();
        HashMap droppedEvents = new HashMap();
        SQLiteDatabase db = eventStore.getDb();
        // Reads the dropped-event counts inside a single transaction.
        db.beginTransaction();
        ClientMetrics metrics;
        try {
            metrics = (ClientMetrics) SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                    new String[0]),
                    new com.google.android.datatransport.runtime.scheduling.persistence.f_2(eventStore, droppedEvents, builder));
            // Reached only when the cursor callback returns without throwing; endTransaction in
            // the finally block then commits, and otherwise rolls back, before the metrics are
            // returned.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return metrics;
    }
}
