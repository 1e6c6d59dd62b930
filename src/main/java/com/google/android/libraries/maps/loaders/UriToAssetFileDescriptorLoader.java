/*
 * Declares a ModelLoader typed from Uri to AssetFileDescriptor, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

public final class UriToAssetFileDescriptorLoader implements ModelLoader<Uri, AssetFileDescriptor> {
}
