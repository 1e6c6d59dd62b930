/*
 * Implements zze from package f for ByteBuffer, adding no members of its own.
 */
package com.google.android.libraries.maps.loaders;

import java.nio.ByteBuffer;

public final class ByteBufferAssetFetcher implements com.google.android.libraries.maps.f.zze<ByteBuffer> {
}
