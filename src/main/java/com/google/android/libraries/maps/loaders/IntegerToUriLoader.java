/*
 * Declares a ModelLoader typed from Integer to Uri, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.net.Uri;

public final class IntegerToUriLoader implements ModelLoader<Integer, Uri> {
}
