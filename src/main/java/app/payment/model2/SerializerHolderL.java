/*
 * Returns the shared serializer stored on SubGroupOption.
 */
package app.payment.model2;

import app.serial.Serializer;

public final class SerializerHolderL {
    public final Serializer serializer() {
        return SubGroupOption.serializer;
    }
}
