/*
 * Keeps one AnalyticsProvider, which the component wraps in DoubleCheck.
 */
package payment.sheet.di;

public abstract class AnalyticsProviderHolder {
    public static final AnalyticsProvider ANALYTICS_PROVIDER =
            new AnalyticsProvider();
}
