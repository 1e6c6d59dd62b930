/*
 * Client-side proxy over a remote binder for the advertising-ID service interface. zza obtains a
 * request parcel already stamped with the interface token. The caller writes its arguments into
 * that parcel. zzb then sends it under a transaction code and returns the reply parcel.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd implements zzf, IInterface {

    private final IBinder zza;

    public zzd(IBinder remote) {
        this.zza = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.zza;
    }

    public final Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return parcel;
    }

    public final Parcel zzb(Parcel packet, int code) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.zza.transact(code, packet, parcel, 0);
            parcel.readException();
            return parcel;
        } catch(RuntimeException e) {
            // On a runtime failure the reply is recycled here. On success the caller owns the
            // returned reply.
            parcel.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not reuse it after
            // zzb.
            packet.recycle();
        }
    }
}
