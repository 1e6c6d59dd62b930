package com.google.android.gms.internal.ads_identifier;

/** The advertising-id service's binder interface that the proxy {@link zzd} implements (it declares no call of its own here). */
public interface zzf {
}
