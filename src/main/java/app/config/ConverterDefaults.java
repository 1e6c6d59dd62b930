/*
 * At class load, builds one d_2 from Object class tokens, an empty list and a new b_2, then passes
 * it alone into a U0.b_2.
 */
package app.config;

import X3.d_2;

import i4.b_2;

import java.util.Collections;

public final class ConverterDefaults {

    // The instance is created here and not kept.
    static {
        d_2 element = new d_2(Object.class, Object.class, Object.class,
                Collections.emptyList(), new b_2(), null);
        new U0.b_2(Object.class, Object.class, Object.class,
                Collections.singletonList(element), null);
    }
}
