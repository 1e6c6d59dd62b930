/*
 * A package-private final class whose only member is a package-private constructor.
 */
package com.google.android.libraries.maps.loaders;

final class ModelLoaderUtils {
    ModelLoaderUtils() {
    }
}
