package payment.session;

import android.os.Parcelable;

/**
 * Abstract Parcelable type adding nothing, so concrete subclasses implement all parceling.
 */
public abstract class SessionPayload implements Parcelable {
}
