/*
 * Returns the single RefundDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class RefundSerializers {
    public /* synthetic */ RefundSerializers() {
    }
    public final KSerializer serializer() {
        return RefundDetailsSerializer.INSTANCE;
    }
}
