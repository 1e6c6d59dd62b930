/*
 * Holds a raw HashMap that ModelLoaderRegistry empties after every registration.
 */
package com.google.android.libraries.maps.loaders;

import java.util.HashMap;

final class LoaderCache {
    public final HashMap entries = new HashMap();

    public LoaderCache() {
    }
}
