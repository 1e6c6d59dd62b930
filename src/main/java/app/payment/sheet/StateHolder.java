/*
 * Wraps one CallbackHandler, fixed at construction, in a final field.
 */
package app.payment.sheet;

public final class StateHolder {
    public final CallbackHandler delegate;

    public StateHolder(CallbackHandler delegate) {
        this.delegate = delegate;
    }
}
