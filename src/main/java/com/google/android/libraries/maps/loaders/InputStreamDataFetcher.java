/*
 * A package-private DataFetcher for InputStream whose only member is a no-argument constructor.
 */
package com.google.android.libraries.maps.loaders;

import java.io.InputStream;

final class InputStreamDataFetcher implements DataFetcher<InputStream> {
    public InputStreamDataFetcher() {
    }
}
