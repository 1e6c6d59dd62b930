/*
 * Returns the shared serializer stored on ScopeItem.
 */
package app.payment.model2;

import app.serial.Serializer;

public final class SerializerHolderI {
    public final Serializer serializer() {
        return ScopeItem.serializer;
    }
}
