/*
 * Returns the single ContactDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class ContactSerializers {
    public /* synthetic */ ContactSerializers() {
    }
    public final KSerializer serializer() {
        return ContactDetailsSerializer.INSTANCE;
    }
}
