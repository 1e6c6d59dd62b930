/*
 * Keeps one DefaultDispatcherProvider, which the component wraps in DoubleCheck as
 * dispatchersProvider.
 */
package payment.sheet.di;

public abstract class DispatcherProviderHolder {
    public static final DefaultDispatcherProvider PROVIDER =
            new DefaultDispatcherProvider();
}
