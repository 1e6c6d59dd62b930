/*
 * Dagger provider that hands out the shared a_2.b instance after passing it to c_2.W.
 */
package payment.sheet.di;

import G8.a_2;
import Y5.c_2;
import dagger.internal.Provider;

public final class AnalyticsProvider implements Provider {
    @Override
    public Object get() {
        a_2 analytics = a_2.b;
        c_2.W(analytics);
        return analytics;
    }
}
