/*
 * Critical section that runs cleanUp on the event store and returns its result as the section's
 * value.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

public final class EventStoreCleanup implements SynchronizationGuard$CriticalSection {
    public final EventStore store;

    public EventStoreCleanup(EventStore eventStore) {
        this.store = eventStore;
    }

    @Override
    public final Object execute() {
        // The store must be a SQLiteEventStore; any other EventStore fails this cast with
        // ClassCastException.
        return ((SQLiteEventStore) this.store).cleanUp();
    }
}
