/*
 * Critical section that passes an uploader and a map of counts to Uploader.h and returns null.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard$CriticalSection;

import java.util.HashMap;
import java.util.Map;

public final class RecordUploadCountsTask implements SynchronizationGuard$CriticalSection {
    public final Map counts;
    public final Uploader uploader;

    public RecordUploadCountsTask(Uploader uploader2, HashMap hashMap) {
        this.uploader = uploader2;
        this.counts = hashMap;
    }

    @Override
    public final Object execute() {
        // This cast cannot fail, because the constructor accepts only a HashMap and the field is
        // final.
        Uploader.h(this.uploader, (HashMap) this.counts);
        return null;
    }
}
