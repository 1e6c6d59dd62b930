/*
 * Declares a ModelLoader typed from Integer to AssetFileDescriptor, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.content.res.AssetFileDescriptor;

public final class IntegerToAssetFileDescriptorLoader implements ModelLoader<Integer, AssetFileDescriptor> {
}
