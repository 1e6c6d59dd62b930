/*
 * Returns the single BillingDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class BillingSerializers {
    public /* synthetic */ BillingSerializers() {
    }
    public final KSerializer serializer() {
        return BillingDetailsSerializer.INSTANCE;
    }
}
