/*
 * Proxy for calls to the reCAPTCHA base service over a binder. zza makes a request parcel carrying
 * the interface token. zzb sends it under a transaction code, rethrows any exception recorded in
 * the reply, and discards the reply.
 */
package com.google.android.gms.internal.recaptchabase;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzf implements IInterface {

    private final IBinder zza;

    public zzf(IBinder remote) {
        this.zza = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.zza;
    }

    public final Parcel zza() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService");
        return obtain;
    }

    public final void zzb(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.zza.transact(code, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
