/*
 * Returns the single InvoiceDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class InvoiceSerializers {
    public /* synthetic */ InvoiceSerializers() {
    }
    public final KSerializer serializer() {
        return InvoiceDetailsSerializer.INSTANCE;
    }
}
