/*
 * An empty generic interface that InputStreamDataFetcher and ParcelFileDescriptorDataFetcher
 * implement.
 */
package com.google.android.libraries.maps.loaders;

public interface DataFetcher<Data> {
}
