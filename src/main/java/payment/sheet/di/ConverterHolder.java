/*
 * Holds one u_2 built with argument 1, which the component wraps as converterProvider.
 */
package payment.sheet.di;

import T9.u_2;

public abstract class ConverterHolder {
    public static final u_2 CONVERTER = new u_2(1);
}
