/*
 * Returns a new, empty LinkedHashMap on each get. The getClass call throws only when module is
 * null.
 */
package app.di.providers;

import E0.s0_2;

import java.util.LinkedHashMap;

public final class LinkedHashMapProvider implements dagger.internal.Provider {
    public final s0_2 module;

    public LinkedHashMapProvider(s0_2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new LinkedHashMap();
    }
}
