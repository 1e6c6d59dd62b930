/*
 * Returns the shared serializer stored on CategoryItem.
 */
package app.payment.model2;

import app.serial.Serializer;

public final class SerializerHolderA {
    public final Serializer serializer() {
        return CategoryItem.serializer;
    }
}
