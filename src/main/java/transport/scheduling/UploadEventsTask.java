/*
 * Critical section that forwards an uploader, an iterable of events, a transport context and a
 * long timestamp to Uploader.b, and returns null.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

public final class UploadEventsTask implements SynchronizationGuard$CriticalSection {
    public final Iterable events;
    public final TransportContext transportContext;
    public final Uploader uploader;
    public final long timestamp;

    public UploadEventsTask(Uploader uploader2, Iterable iterable, TransportContext transportContext2, long j) {
        this.uploader = uploader2;
        this.events = iterable;
        this.transportContext = transportContext2;
        this.timestamp = j;
    }

    @Override
    public final Object execute() {
        // All four values are fixed at construction, so running the section again repeats the same
        // call with the same events and timestamp.
        Uploader.b(this.uploader, this.events, this.transportContext, this.timestamp);
        return null;
    }
}
