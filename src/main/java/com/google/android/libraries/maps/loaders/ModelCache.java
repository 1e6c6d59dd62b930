/*
 * A generic cache type whose constructor creates a CacheEvictionListener with a maximum size of
 * 500.
 */
package com.google.android.libraries.maps.loaders;

public final class ModelCache<A, B> {
    public ModelCache() {
        new CacheEvictionListener(500L);
    }
}
