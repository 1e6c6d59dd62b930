/*
 * Provider with a mode fixed at construction: mode 0 returns Boolean.FALSE, and every other mode
 * calls UiHelpers.singletonSet again on each get.
 */
package app.factory.provider;

import app.util4.UiHelpers;

import javax.inject.Provider;

public final class PaymentSheetSetSupplier implements Provider {

    // 0 = false
    // otherwise a set containing "PaymentSheet"
    public final int mode;

    public PaymentSheetSetSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
        case 0:
            return Boolean.FALSE;
        default:
            return UiHelpers.singletonSet("PaymentSheet");
        }
    }
}
