/*
 * Declares a ModelLoader typed from byte[] to InputStream, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import java.io.InputStream;

public final class ByteArrayToInputStreamLoader implements ModelLoader<byte[], InputStream> {
}
