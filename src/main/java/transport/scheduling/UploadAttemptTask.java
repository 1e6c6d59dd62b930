/*
 * Critical section that passes an uploader, a transport context and an int attempt value to
 * Uploader.f each time a synchronization guard executes it, and returns null.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

public final class UploadAttemptTask implements SynchronizationGuard$CriticalSection {
    /**
     * Stored unchanged and passed straight through, with no range check made here.
     */
    public final int attempt;
    public final TransportContext context;
    public final Uploader uploader;

    public UploadAttemptTask(Uploader uploader2, TransportContext transportContext, int i) {
        this.uploader = uploader2;
        this.context = transportContext;
        this.attempt = i;
    }

    @Override
    public final Object execute() {
        Uploader.f(this.uploader, this.context, this.attempt);
        return null;
    }
}
