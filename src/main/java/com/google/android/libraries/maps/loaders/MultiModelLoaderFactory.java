/*
 * Keeps an ordered list of ModelLoaderEntry objects. ModelLoaderRegistry creates it from a Pool
 * and calls add for each registration.
 */
package com.google.android.libraries.maps.loaders;

import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.HashSet;

public final class MultiModelLoaderFactory {
    private final ArrayList entries = new ArrayList();

    public MultiModelLoaderFactory(Pool editor) {
        new HashSet();
    }

    public final synchronized <Model, Data> void add(Class<Model> modelClass, Class<Data> dataClass, ModelLoader<? extends Model, ? extends Data> factory) {
        ModelLoaderEntry entry;
        int index;
        entry = new ModelLoaderEntry<>();
        ArrayList list = this.entries;
        // Inserting at the current size appends, so entries stay in call order. Synchronization
        // keeps concurrent adds from interleaving on the list.
        index = list.size();
        list.add(index, entry);
    }
}
