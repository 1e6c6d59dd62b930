/*
 * Abstract base whose subclasses supply nearly all behaviour: getPath builds an
 * android.graphics.Path between two points, and many abstract setters return PathMotion. Only two
 * members have bodies. One is an index lookup over the zzat array from zza(zzav) that falls back
 * to zzat.zzm. The other is a static capacity-growth helper that saturates at Integer.MAX_VALUE.
 */
package androidx.transition;

import android.graphics.Path;

import androidx.arch.core.executor.TaskExecutor;

import com.google.android.libraries.maps.bk.zzt;
import com.google.android.libraries.maps.cf.zzat;
import com.google.android.libraries.maps.cf.zzav;
import com.google.android.libraries.maps.cf.zzbg;
import com.google.android.libraries.maps.ml.zzgd;
import com.google.android.libraries.maps.ms.zzbu;
import com.google.android.libraries.maps.ms.zzch;
import com.google.android.libraries.maps.ms.zzdh;
import com.google.android.libraries.maps.ms.zzl;

import java.util.concurrent.Executor;

public abstract class PathMotion
{
    /**
     * An index at or past the array length yields zzat.zzm. A negative index passes the check and
     * throws ArrayIndexOutOfBoundsException. zza(zzav) is called on every lookup.
     */
    public zzat zza(final zzav paths, final int index) {
        final zzat[] lines = this.zza(paths);
        if (lines.length > index) return lines[index];
        return zzat.zzm;
    }

    // Grows the capacity by half; if that is too small, rounds minCapacity up to a power of two.
    public static int zza(final int oldCapacity, final int minCapacity) {
        // A negative minCapacity, such as an int sum that overflowed in the caller, throws
        // AssertionError.
        if (minCapacity >= 0) {
            // Example: an old capacity of 10 gives 10+5+1=16. A min of 20 exceeds that, so
            // highestOneBit(19)=16 is doubled to 32; a min of 16 keeps 16.
            int n = oldCapacity + (oldCapacity >> 1) + 1;
            if (n < minCapacity) {
                n = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Both the sum and the shift can overflow to a negative number; for example, a min
            // above 2^30 shifts to 1<<31. Negative results clamp to Integer.MAX_VALUE.
            if (n >= 0) {
                return n;
            }
            return Integer.MAX_VALUE;
        }
        else {
            throw new AssertionError((Object)"cannot store more than MAX_VALUE elements");
        }
    }

    public abstract Path getPath(final float x1, final float y1, final float x2, final float y2);

    public abstract void zaa();

    public abstract long zza();

    public abstract PathMotion zza(float value);

    public abstract PathMotion zza(int value);

    public abstract PathMotion zza(zzgd value);

    public abstract PathMotion zza(Object value);

    public abstract PathMotion zza(boolean flag);

    public abstract zzt zza_5();

    public abstract zzbg zza_6();

    public abstract zzch zza_7();

    public abstract zzl zza_8();

    public abstract void zza_9();

    public abstract void zza(PathMotion source, Executor executor, TaskExecutor callback);

    public abstract zzat[] zza(final zzav paths);

    public abstract PathMotion zza$1(float value);

    public abstract PathMotion zza$1(boolean flag);

    public abstract PathMotion zzb(float value);

    public abstract PathMotion zzb(int value);

    public abstract PathMotion zzb(boolean flag);

    public abstract zzbu zzb();

    public abstract zzdh zzb_4();

    public abstract void zzb_5(boolean flag);

    public abstract PathMotion zzb$1(int value);

    public abstract PathMotion zzc(float value);

    public abstract PathMotion zzc(int value);

    public abstract PathMotion zzc(boolean flag);

    public abstract zzch zzc();

    public abstract String zzc_3();

    public abstract PathMotion zzc$1(int value);

    public abstract PathMotion zzd(int value);
}
