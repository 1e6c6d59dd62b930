/*
 * Declares a ModelLoader typed from String to AssetFileDescriptor, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.content.res.AssetFileDescriptor;

public final class StringToAssetFileDescriptorLoader implements ModelLoader<String, AssetFileDescriptor> {
}
