/*
 * Base receiver for callbacks sent over a binder by the reCAPTCHA base service. For ordinary
 * codes, onTransact first checks the interface token. It decodes code 1 as a status plus an init
 * result, and code 2 as a status plus an execute result. Any leftover bytes are rejected, and the
 * decoded pair is handed to zzc or zzb respectively.
 */
package com.google.android.gms.internal.recaptchabase;

import app.checkout.support.LayoutHelpers;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.recaptchabase.ExecuteResult;
import com.google.android.gms.recaptchabase.InitResult;

public abstract class zzd extends Binder implements zze, IInterface {

    public zzd() {
        attachInterface(this, "com.google.android.gms.recaptchabase.internal.IRecaptchaBaseCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF lie past the last user transaction code and are system
        // transactions, so Binder's default handling answers them first. Any it leaves unhandled
        // reach the checks below and return false.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws if the sender wrote a different interface descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Fields are read in the sender's write order: status first, then the result.
            Status status = (Status) zzc.zza(data, Status.CREATOR);
            ExecuteResult executeResult = (ExecuteResult) zzc.zza(data, ExecuteResult.CREATOR);
            // Unread bytes mean the sender's layout differs from this reader, so the call fails
            // instead of acting on partly parsed data.
            int dataAvail = data.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(LayoutHelpers.concatIntString(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            zzb(status, executeResult);
            return true;
        }
        // Code 1 carries the init outcome.
        Status initStatus = (Status) zzc.zza(data, Status.CREATOR);
        InitResult initResult = (InitResult) zzc.zza(data, InitResult.CREATOR);
        int initDataAvail = data.dataAvail();
        if (initDataAvail > 0) {
            throw new BadParcelableException(LayoutHelpers.concatIntString(initDataAvail, "Parcel data not fully consumed, unread size: "));
        }
        zzc(initStatus, initResult);
        return true;
    }
}
