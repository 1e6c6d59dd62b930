/*
 * An abstract class that declares no members, so it cannot be instantiated directly.
 */
package com.google.android.libraries.maps.loaders;

public abstract class LoaderSupport {
}
