/*
 * Implements zze from package f for InputStream, adding no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import java.io.InputStream;

public final class InputStreamAssetFetcher implements com.google.android.libraries.maps.f.zze<InputStream> {
}
