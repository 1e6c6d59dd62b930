/*
 * Size-bounded LRU cache. Entries sit in an access-ordered LinkedHashMap, wrapped in zzk holders
 * that record each value's size. zzc tracks the running total, and zzb(key, value) inserts an
 * entry and then evicts the least recently used ones down to the limit zzb. Each evicted or
 * replaced value is passed to the abstract zza(key, value).
 */
package com.google.android.libraries.maps.ac;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class zzl<T, Y> {
    private long zzc;
    private final long zzb;
    /**
     * true selects access order, so iteration starts at the least recently used entry.
     */
    private final LinkedHashMap zza = new LinkedHashMap(100, 0.75f, true);

    public zzl(long maxSize) {
        this.zzb = maxSize;
    }

    public abstract void zza(T key, Y value);

    public final synchronized long zzb() {
        return this.zzb;
    }

    /**
     * The default size of 1 per value makes the limit an entry count. Override this to weigh
     * values differently.
     */
    public int zza(Y value) {
        return 1;
    }

    // Evicts least recently used entries until the total size is at most the given size.
    public final synchronized void zza(long size) {
        while (this.zzc > size) {
            Iterator it = this.zza.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            zzk holder = (zzk) entry.getValue();
            this.zzc -= (long) holder.zzb;
            Object key = entry.getKey();
            it.remove();
            // The callback runs only after the entry is gone from the map and the total is
            // reduced.
            zza((T) key, (Y) holder.zza);
        }
    }

    public final synchronized Y zzb(T key, Y value) {
        zzk<Y> holder;
        int size = zza(value);
        // A value whose size reaches the whole limit is never stored and goes straight to the
        // callback. For example, with limit 10, a value of size 10 is rejected.
        if (size >= this.zzb) {
            zza(key, value);
            return null;
        }
        if (value != null) {
            this.zzc += (long) size;
        }
        if (value == null) {
            holder = null;
        } else {
            holder = new zzk<>(value, size);
        }
        zzk<Y> previous = (zzk<Y>) this.zza.put(key, holder);
        if (previous != null) {
            this.zzc -= (long) previous.zzb;
            // A replaced value reaches the callback only when it differs from the new one.
            if (!previous.zza.equals(value)) {
                zza(key, previous.zza);
            }
        }
        zza(this.zzb);
        if (previous != null) {
            return previous.zza;
        }
        return null;
    }
}
