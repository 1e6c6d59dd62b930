package payment.sheet.di;

import gb.g_2;

/**
 * Every get() returns Boolean.TRUE, the single shared boxed instance.
 */
public final class TrueProvider implements g_2 {
    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
