/*
 * Returns the single CustomerDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class CustomerSerializers {
    public /* synthetic */ CustomerSerializers() {
    }
    public final KSerializer serializer() {
        return CustomerDetailsSerializer.INSTANCE;
    }
}
