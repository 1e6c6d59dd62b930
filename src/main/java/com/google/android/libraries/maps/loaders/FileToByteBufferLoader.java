/*
 * Declares a ModelLoader typed from File to ByteBuffer, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import java.io.File;
import java.nio.ByteBuffer;

public final class FileToByteBufferLoader implements ModelLoader<File, ByteBuffer> {
}
