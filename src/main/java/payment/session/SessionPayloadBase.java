package payment.session;

import android.os.Parcelable;

/**
 * Empty abstract Parcelable base; subclasses supply every Parcelable method themselves.
 */
public abstract class SessionPayloadBase implements Parcelable {
}
