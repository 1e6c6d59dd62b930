/*
 * A PaymentHelper policy that allows a request only when both sides of the size exceed 100 pixels;
 * a side that is not Pixels counts as unlimited. It reports ready only while the cache directory
 * holds fewer than 800 entries. Listing the directory is costly, so isReady keeps the verdict in
 * FileCountTracker, shared under its lock, and relists only every 30 calls or after 30 seconds.
 */
package app.http;

import android.os.SystemClock;

import app.size.Dimension;
import app.size.Pixels;
import app.size.Size;

public final class FileCountPolicy extends PaymentHelper {
    @Override
    public final boolean supportsRequest(Size size) {
        Dimension dimension = size.width;
        // Example: width Pixels(120) with height Pixels(80) gives false, because the height fails.
        // A width that is not Pixels counts as Integer.MAX_VALUE and passes.
        int count = dimension instanceof Pixels ? ((Pixels) dimension).value : Integer.MAX_VALUE;
        if (count > 100) {
            Dimension dimension2 = size.height;
            if (dimension2 instanceof Pixels) {
                count = ((Pixels) dimension2).value;
            } else {
                count = Integer.MAX_VALUE;
            }
            if (count > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isReady() {
        boolean z2;
        synchronized (FileCountTracker.lock) {
            int count = FileCountTracker.callCount;
            FileCountTracker.callCount = count + 1;
            // Re-count the files at most every 30 calls or every 30 seconds
            if (count >= 30 || SystemClock.uptimeMillis() > FileCountTracker.lastCheckedAt + 30000) {
                FileCountTracker.callCount = 0;
                FileCountTracker.lastCheckedAt = SystemClock.uptimeMillis();
                String[] list = FileCountTracker.cacheDir.list();
                // File.list returns null when the directory is missing or cannot be read, so that
                // case counts as zero entries and the verdict becomes true.
                if (list == null) {
                    list = new String[0];
                }
                if (list.length < 800) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                FileCountTracker.underLimit = z2;
            }
            z2 = FileCountTracker.underLimit;
        }
        return z2;
    }
}
