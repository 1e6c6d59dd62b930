/*
 * Critical section that passes an uploader, a transport context and a long delta to Uploader.g
 * each time a synchronization guard executes it, and returns null.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

public final class UploadDelayTask implements SynchronizationGuard$CriticalSection {
    public final TransportContext context;
    /**
     * Kept as a long and passed on unchanged; this class puts no bounds on it.
     */
    public final long delta;
    public final Uploader uploader;

    public UploadDelayTask(Uploader uploader2, TransportContext transportContext, long j) {
        this.uploader = uploader2;
        this.context = transportContext;
        this.delta = j;
    }

    @Override
    public final Object execute() {
        Uploader.g(this.uploader, this.context, this.delta);
        return null;
    }
}
