/*
 * Declares a ModelLoader typed from String to InputStream, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import java.io.InputStream;

public final class StringToInputStreamLoader implements ModelLoader<String, InputStream> {
}
