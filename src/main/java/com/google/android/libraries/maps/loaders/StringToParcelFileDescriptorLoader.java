/*
 * Declares a ModelLoader typed from String to ParcelFileDescriptor, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.os.ParcelFileDescriptor;

public final class StringToParcelFileDescriptorLoader implements ModelLoader<String, ParcelFileDescriptor> {
}
