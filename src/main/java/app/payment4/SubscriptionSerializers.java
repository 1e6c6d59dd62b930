/*
 * Returns the single SubscriptionDetailsSerializer instance on every serializer() call and keeps
 * no state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class SubscriptionSerializers {
    public /* synthetic */ SubscriptionSerializers() {
    }
    public final KSerializer serializer() {
        return SubscriptionDetailsSerializer.INSTANCE;
    }
}
