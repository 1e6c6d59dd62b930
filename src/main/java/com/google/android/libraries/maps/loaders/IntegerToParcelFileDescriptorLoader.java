/*
 * Declares a ModelLoader typed from Integer to ParcelFileDescriptor, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.os.ParcelFileDescriptor;

public final class IntegerToParcelFileDescriptorLoader implements ModelLoader<Integer, ParcelFileDescriptor> {
}
