/*
 * Declares a ModelLoader typed from byte[] to ByteBuffer, with no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import java.nio.ByteBuffer;

public final class ByteArrayToByteBufferLoader implements ModelLoader<byte[], ByteBuffer> {
}
