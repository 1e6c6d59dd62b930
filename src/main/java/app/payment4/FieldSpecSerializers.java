/*
 * Returns the single ComposeTokenSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class FieldSpecSerializers {
    public /* synthetic */ FieldSpecSerializers() {
    }
    public final KSerializer serializer() {
        return ComposeTokenSerializer.INSTANCE;
    }
}
