/*
 * Returns the single CurrencyDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class CurrencySerializers {
    public /* synthetic */ CurrencySerializers() {
    }
    public final KSerializer serializer() {
        return CurrencyDetailsSerializer.INSTANCE;
    }
}
