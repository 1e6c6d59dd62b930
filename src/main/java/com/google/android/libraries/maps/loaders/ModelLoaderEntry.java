/*
 * A package-private generic entry, built with no arguments, that MultiModelLoaderFactory.add
 * appends to its list.
 */
package com.google.android.libraries.maps.loaders;

final class ModelLoaderEntry<Model, Data> {
    public ModelLoaderEntry() {
    }
}
