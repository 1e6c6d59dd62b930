/*
 * Critical section that hands the stored uploader and iterable of events to Uploader.e when a
 * synchronization guard runs it. It returns null because it produces no value.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

public final class DeleteEventsTask implements SynchronizationGuard$CriticalSection {
    public final Iterable events;
    public final Uploader uploader;

    public DeleteEventsTask(Uploader uploader2, Iterable iterable) {
        this.uploader = uploader2;
        this.events = iterable;
    }

    @Override
    public final Object execute() {
        Uploader.e(this.uploader, this.events);
        return null;
    }
}
