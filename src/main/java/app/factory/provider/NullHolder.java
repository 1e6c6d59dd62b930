/*
 * Shared NullSupplier instance, whose get returns null on each call.
 */
package app.factory.provider;

public abstract class NullHolder {

    public static final NullSupplier INSTANCE = new NullSupplier();
}
