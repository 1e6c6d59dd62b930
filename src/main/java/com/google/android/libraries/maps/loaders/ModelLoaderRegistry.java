/*
 * Records loader registrations in a MultiModelLoaderFactory built from the given Pool, and keeps a
 * LoaderCache beside it.
 */
package com.google.android.libraries.maps.loaders;

import androidx.core.util.Pools.Pool;

public final class ModelLoaderRegistry {
    private final LoaderCache loaderCache;
    private final MultiModelLoaderFactory register;

    public ModelLoaderRegistry(Pool editor) {
        MultiModelLoaderFactory multiModelLoaderFactory = new MultiModelLoaderFactory(editor);
        this.loaderCache = new LoaderCache();
        this.register = multiModelLoaderFactory;
    }

    public final synchronized <Model, Data> void register(Class<Model> modelClass, Class<Data> dataClass, ModelLoader<? extends Model, ? extends Data> factory) {
        this.register.add(modelClass, dataClass, factory);
        // The cache is cleared after the add, so it is empty whenever a registration returns. Both
        // steps run under the registry's lock.
        this.loaderCache.entries.clear();
    }
}
