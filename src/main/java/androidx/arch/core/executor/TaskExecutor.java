/*
 * Implements three zzha methods by forwarding work to the zzel object returned by the abstract
 * zze(), and leaves everything else to subclasses through abstract methods. Both zza(InputStream)
 * and zzg call zze().zzb() first and skip forwarding when it returns true. zze() is called afresh
 * each time, so each subclass decides whether it returns one shared object.
 */
package androidx.arch.core.executor;

import callbacks.Callback;

import checks.Preconditions;

import com.google.android.libraries.maps.bk.zzn;
import com.google.android.libraries.maps.ms.zzac;
import com.google.android.libraries.maps.ms.zzbe;
import com.google.android.libraries.maps.ms.zzbr;
import com.google.android.libraries.maps.ms.zzbu;
import com.google.android.libraries.maps.ms.zzdq;
import com.google.android.libraries.maps.mw.zzcg;
import com.google.android.libraries.maps.mw.zzel;
import com.google.android.libraries.maps.mw.zzha;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.List;

import requests.Request;

public abstract class TaskExecutor implements zzha
{
    @Override
    public void zza(InputStream message)
    {
        // A null stream fails here, before the try block, so zzcg.zza is never handed null.
        Preconditions.checkNotNull(message, "message");
        try
        {
            if (!zze().zzb())
            {
                zze().zza(message);
            }
        }
        finally
        {
            // Runs whether the forward happened, was skipped by zzb(), or threw, so the stream
            // reaches zzcg.zza once per call.
            zzcg.zza(message);
        }
    }

    @Override
    public void zza(final zzac compressor)
    {
        // zze() is fetched before the null check. It therefore still runs when the check then
        // throws NullPointerException for a null compressor, and nothing is handed to the buffer.
        final zzel buffer = zze();
        Preconditions.checkNotNull(compressor, "compressor");
        buffer.zza(compressor);
    }

    public abstract TaskExecutor zza_5(int value);

    public abstract TaskExecutor zza_6(String text);

    public abstract TaskExecutor zza(List items);

    public abstract TaskExecutor zza_7(boolean flag);

    public abstract zzn zza();

    public abstract zzbe zza(Request request);

    public abstract void zza_8();

    public abstract void zza(Callback callback, zzbu argument);

    public abstract void zza(zzbr argument);

    public abstract void zza(zzbu argument);

    public abstract void zza(zzdq argument);

    public abstract void zza(Object value);

    public abstract void zza(String message, Throwable throwable);

    public abstract void zza(Throwable throwable);

    public abstract void zza(Throwable throwable, PrintStream stream);

    public abstract void zza(Throwable throwable, PrintWriter writer);

    public abstract void zza(Throwable throwable, Throwable other);

    public abstract void zza_9(List items);

    public abstract void zza(byte[] bytes, int offset, int length) throws IOException;

    public abstract void zza$1();

    public abstract TaskExecutor zzb(boolean flag);

    public abstract void zzb();

    public abstract TaskExecutor zzc(boolean flag);

    public abstract Object zzc();

    public abstract TaskExecutor zzd(boolean flag);

    public abstract TaskExecutor zze(boolean flag);

    public abstract zzel zze();

    public abstract TaskExecutor zzf(boolean flag);

    @Override
    public void zzg()
    {
        // Uses the same zzb() gate as the stream overload: when it returns true, zze().zza() is
        // not called.
        if (!zze().zzb())
        {
            zze().zza();
        }
    }
}
