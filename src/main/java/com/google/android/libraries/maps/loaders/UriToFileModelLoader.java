/*
 * Declares a ModelLoader typed from Uri to File, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import android.net.Uri;

import java.io.File;

public final class UriToFileModelLoader implements ModelLoader<Uri, File> {
}
