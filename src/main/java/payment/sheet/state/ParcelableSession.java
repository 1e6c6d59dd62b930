/*
 * Parcelable base with a mutable enabled flag; subclasses build an E8.c_2 session from an id and
 * report validity.
 */
package payment.sheet.state;

import android.os.Parcelable;

import E8.c_2;

public abstract class ParcelableSession implements Parcelable {

    public boolean enabled;

    public abstract c_2 createSession(String sessionId, boolean isInstallApp);

    public abstract boolean isValid();
}
