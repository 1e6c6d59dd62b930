/*
 * Declares a ModelLoader typed from Uri to ParcelFileDescriptor, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class UriToParcelFileDescriptorLoader implements ModelLoader<Uri, ParcelFileDescriptor> {
}
