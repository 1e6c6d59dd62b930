/*
 * Declares a ModelLoader from any Model type to InputStream, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import java.io.InputStream;

public final class ModelToInputStreamLoader<Model> implements ModelLoader<Model, InputStream> {
}
