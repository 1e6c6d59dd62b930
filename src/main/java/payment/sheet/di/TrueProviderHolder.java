/*
 * Keeps one TrueProvider, which the component wraps as its local trueProvider.
 */
package payment.sheet.di;

public abstract class TrueProviderHolder {
    public static final TrueProvider TRUE_PROVIDER =
            new TrueProvider();
}
