/*
 * Holds one l built with argument 2, which the component wraps as httpClientProvider.
 */
package payment.sheet.di;

import K8.l;

public abstract class FactoryHolder {
    public static final l FACTORY = new l(2);
}
