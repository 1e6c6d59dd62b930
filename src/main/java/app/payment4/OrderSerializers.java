/*
 * Returns the single OrderDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class OrderSerializers {
    public /* synthetic */ OrderSerializers() {
    }
    public final KSerializer serializer() {
        return OrderDetailsSerializer.INSTANCE;
    }
}
