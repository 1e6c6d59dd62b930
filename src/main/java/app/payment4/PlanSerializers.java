/*
 * Returns the single PlanDetailsSerializer instance on every serializer() call and keeps no state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class PlanSerializers {
    public /* synthetic */ PlanSerializers() {
    }
    public final KSerializer serializer() {
        return PlanDetailsSerializer.INSTANCE;
    }
}
