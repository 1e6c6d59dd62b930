/*
 * A package-private DataFetcher for ParcelFileDescriptor whose only member is a public no-argument
 * constructor.
 */
package com.google.android.libraries.maps.loaders;

import android.os.ParcelFileDescriptor;

final class ParcelFileDescriptorDataFetcher implements DataFetcher<ParcelFileDescriptor> {
    public ParcelFileDescriptorDataFetcher() {
    }
}
