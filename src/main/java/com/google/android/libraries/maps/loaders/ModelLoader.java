/*
 * A generic interface from a model type T to a data type Y, with no methods. The loaders in this
 * package implement it.
 */
package com.google.android.libraries.maps.loaders;

public interface ModelLoader<T, Y> {
}
