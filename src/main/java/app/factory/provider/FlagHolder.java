/*
 * Shared ModeSupplier in mode 0, so its get yields Boolean.FALSE.
 */
package app.factory.provider;

public abstract class FlagHolder {

    public static final ModeSupplier INSTANCE = new ModeSupplier(0);
}
