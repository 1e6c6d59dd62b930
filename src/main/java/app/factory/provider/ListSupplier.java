/*
 * Provider that returns one of two fixed singletons, chosen once by which constructor built it and
 * never changed afterwards.
 */
package app.factory.provider;

import app.payment.errors.ErrorResponseParser;

import javax.inject.Provider;

import options.DefaultOptions;

import settings.DefaultSettings;

public final class ListSupplier implements Provider {

    // 0 = DefaultOptions.INSTANCE
    // otherwise DefaultSettings.INSTANCE
    public final int mode;

    public ListSupplier() { this.mode = 0; }
    /**
     * The parser is not kept; passing it only selects mode 1, so its value has no effect on get.
     */
    public ListSupplier(ErrorResponseParser parser) { this.mode = 1; }

    @Override
    public final Object get() {
        switch (mode) {
        case 0:
            return DefaultOptions.INSTANCE;
        default:
            return DefaultSettings.INSTANCE;
        }
    }
}
