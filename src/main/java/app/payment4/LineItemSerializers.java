/*
 * Returns the single LineItemDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class LineItemSerializers {
    public /* synthetic */ LineItemSerializers() {
    }
    public final KSerializer serializer() {
        return LineItemDetailsSerializer.INSTANCE;
    }
}
