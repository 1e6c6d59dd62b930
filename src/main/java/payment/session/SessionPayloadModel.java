package payment.session;

/**
 * Adds nothing to SessionModelBase, so concrete subclasses still implement Parcelable.
 */
public abstract class SessionPayloadModel extends SessionModelBase {
}
