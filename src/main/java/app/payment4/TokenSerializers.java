/*
 * Returns the single TokenDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class TokenSerializers {
    public /* synthetic */ TokenSerializers() {
    }
    public final KSerializer serializer() {
        return TokenDetailsSerializer.INSTANCE;
    }
}
