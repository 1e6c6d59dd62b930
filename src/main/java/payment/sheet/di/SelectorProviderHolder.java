/*
 * Holds one B9.c_2 built with argument 2, which the component wraps as selectionProvider.
 */
package payment.sheet.di;

import B9.c_2;

public abstract class SelectorProviderHolder {
    public static final c_2 SELECTOR_PROVIDER = new c_2(2);
}
