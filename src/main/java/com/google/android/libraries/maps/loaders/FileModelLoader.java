/*
 * An abstract ModelLoader from File to a generic Data type, whose constructor takes a DataFetcher
 * of that type.
 */
package com.google.android.libraries.maps.loaders;

import java.io.File;

public abstract class FileModelLoader<Data> implements ModelLoader<File, Data> {
    public FileModelLoader(DataFetcher<Data> fileDecoder) {
    }
}
