/*
 * Returns the address-details serializer, reading it through the holder's lazy value on each
 * serializer() call.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class AddressSerializers {
    public /* synthetic */ AddressSerializers() {
    }
    public final KSerializer serializer() {
        return (KSerializer) AddressDetailsSerializerHolder.lazy.getValue();
    }
}
