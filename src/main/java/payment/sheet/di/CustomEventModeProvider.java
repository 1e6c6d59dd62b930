package payment.sheet.di;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import gb.g_2;

/**
 * Constant provider: get() always returns Mode.Custom, whoever calls it.
 */
public final class CustomEventModeProvider
        implements g_2 {
    @Override
    public Object get() {
        return EventReporter$Mode.Custom;
    }
}
