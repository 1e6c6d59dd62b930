/*
 * Shared PaymentSheetSetSupplier in mode 0, so its get returns Boolean.FALSE.
 */
package app.factory.provider;

public abstract class SetHolder {

    public static final PaymentSheetSetSupplier INSTANCE = new PaymentSheetSetSupplier(0);
}
