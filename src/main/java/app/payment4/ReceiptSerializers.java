/*
 * Returns the receipt-details serializer, reading it through the holder's lazy value on every
 * serializer() call.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class ReceiptSerializers {
    public /* synthetic */ ReceiptSerializers() {
    }
    public final KSerializer serializer() {
        return (KSerializer) ReceiptDetailsSerializerHolder.lazy.getValue();
    }
}
