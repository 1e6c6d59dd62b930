/*
 * Provider whose result depends only on the mode fixed at construction, so repeated get calls
 * return the same constant; FlagHolder shares the mode 0 instance.
 */
package app.factory.provider;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import javax.inject.Provider;

public final class ModeSupplier implements Provider {

    // 0 = false
    // 1 = EventReporter$Mode.Custom
    // otherwise false
    public final int mode;

    public ModeSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
        case 0:
            return Boolean.FALSE;
        case 1:
            // Only mode 1 yields a non-Boolean value, so callers must not assume a Boolean result
            // for every mode.
            return EventReporter.Mode.Custom;
        default:
            return Boolean.FALSE;
        }
    }
}
