/*
 * Returns the single ChargeDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class ChargeSerializers {
    public /* synthetic */ ChargeSerializers() {
    }
    public final KSerializer serializer() {
        return ChargeDetailsSerializer.INSTANCE;
    }
}
