/*
 * Dagger provider that returns EventReporter.Mode.Custom on every call, fixing the event-reporting
 * mode.
 */
package payment.sheet.di;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Provider;

public final class CustomEventModeProvider
        implements Provider {
    @Override
    public Object get() {
        return EventReporter.Mode.Custom;
    }
}
