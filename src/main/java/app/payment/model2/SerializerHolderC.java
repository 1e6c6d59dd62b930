/*
 * Returns the shared serializer stored on OrderUser.
 */
package app.payment.model2;

import app.serial.Serializer;

public final class SerializerHolderC {
    public final Serializer serializer() {
        return OrderUser.serializer;
    }
}
