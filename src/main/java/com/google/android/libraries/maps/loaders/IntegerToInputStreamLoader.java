/*
 * Declares a ModelLoader typed from Integer to InputStream, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import java.io.InputStream;

public final class IntegerToInputStreamLoader implements ModelLoader<Integer, InputStream> {
}
