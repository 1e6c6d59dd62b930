/*
 * Shared singleton Closeable whose close does nothing, usable wherever a Closeable is required.
 */
package com.google.android.gms.internal.stats;

import java.io.Closeable;

public final class zzb implements Closeable {
    private static final zzb zza = new zzb();

    public static zzb zza() {
        return zza;
    }

    @Override
    public final void close() {
    }
}
