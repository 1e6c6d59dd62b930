/*
 * Returns the single MerchantDetailsSerializer instance on every serializer() call and keeps no
 * state.
 */
package app.payment4;

import kotlinx.serialization.KSerializer;

public final class MerchantSerializers {
    public /* synthetic */ MerchantSerializers() {
    }
    public final KSerializer serializer() {
        return MerchantDetailsSerializer.INSTANCE;
    }
}
