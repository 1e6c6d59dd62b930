/*
 * Declares a ModelLoader typed from Uri to InputStream, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.net.Uri;

import java.io.InputStream;

public final class UriToInputStreamLegacyLoader implements ModelLoader<Uri, InputStream> {
}
