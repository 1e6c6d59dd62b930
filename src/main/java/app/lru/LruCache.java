/*
 * A size-bounded, least-recently-used cache. Entries live in an access-ordered LinkedHashMap, each
 * is charged sizeOf (1 unless overridden), and size holds the running sum. put adds or replaces an
 * entry and then trims from the eldest end. Every evicted, replaced-with-different or rejected
 * value is reported to entryRemoved.
 */
package app.lru;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LruCache {
    public final long maxSize;
    /**
     * The true flag orders entries by access, so the iterator's first entry is always the least
     * recently used.
     */
    public final LinkedHashMap map = new LinkedHashMap(100, 0.75f, true);
    public long size;

    public LruCache(long j) {
        this.maxSize = j;
    }

    public abstract void entryRemoved(Object obj, Object obj2);

    public int sizeOf(Object obj) {
        return 1;
    }

    public final synchronized Object put(Object obj, Object obj2) {
        int sizeOf = sizeOf(obj2);
        long j = (long) sizeOf;
        // A value as large as the whole budget is never stored. It is reported as removed, and any
        // existing entry for the key is left in place.
        if (j >= this.maxSize) {
            entryRemoved(obj, obj2);
            return null;
        }
        if (obj2 != null) {
            this.size += j;
        }
        Object cacheEntry;
        Object put = this.map.put(obj, obj2 == null ? null : new CacheEntry(obj2, sizeOf));
        if (put != null) {
            this.size -= (long) ((CacheEntry) put).size;
            // Re-putting an equal value replaces the entry without a report; only a different old
            // value goes to entryRemoved.
            if (!((CacheEntry) put).value.equals(obj2)) {
                entryRemoved(obj, ((CacheEntry) put).value);
            }
        }
        trimToSize(this.maxSize);
        if (put != null) {
            cacheEntry = ((CacheEntry) put).value;
        } else {
            cacheEntry = null;
        }
        return cacheEntry;
    }

    public final synchronized void trimToSize(long j) {
        // Example: with maxSize 3 and three size-1 entries, a fourth put makes size 4, so the
        // eldest entry is removed and size drops back to 3.
        while (this.size > j) {
            Iterator it = this.map.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            Object obj = ((CacheEntry) entry.getValue()).value;
            this.size -= (long) ((CacheEntry) entry.getValue()).size;
            Object key = entry.getKey();
            it.remove();
            entryRemoved(key, obj);
        }
    }
}
