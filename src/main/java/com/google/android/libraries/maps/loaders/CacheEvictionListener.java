package com.google.android.libraries.maps.loaders;

import com.google.android.libraries.maps.ac.zzl;

final class CacheEvictionListener extends zzl {
    public CacheEvictionListener(long maxSize) {
        super(maxSize);
    }

    @Override // com.google.android.libraries.maps.ac.zzl
    public final void zza(Object key, Object value) {
        ((Recyclable) key).release();
    }
}
