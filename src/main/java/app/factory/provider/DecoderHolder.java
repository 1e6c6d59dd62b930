/*
 * Holds one shared DecoderSupplier, built with argument 1 at class load.
 */
package app.factory.provider;

import decoder.DecoderSupplier;

public abstract class DecoderHolder {

    public static final DecoderSupplier INSTANCE = new DecoderSupplier(1);
}
