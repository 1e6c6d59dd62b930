/*
 * An LruCache whose eviction hook calls release on each evicted key. A key that is not a
 * Recyclable makes the cast throw ClassCastException. ModelCache builds one with size 500.
 */
package com.google.android.libraries.maps.loaders;

import com.bumptech.glide.util.LruCache;

final class CacheEvictionListener extends LruCache {
    public CacheEvictionListener(long maxSize) {
        super(maxSize);
    }

    @Override // com.bumptech.glide.util.LruCache
    public final void onItemEvicted(Object key, Object value) {
        ((Recyclable) key).release();
    }
}
