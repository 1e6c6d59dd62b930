package app.http

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import app.size.Dimension
import app.size.PixelSize
import app.size.value
import collections.ListUtils
import enums.PrecisionMapper
import okhttp3.Headers
import text.StringUtils2
import java.io.Closeable

object ImageUtils {

    @JvmField
    val ALLOWED_CONFIGS = arrayOf(
        Bitmap.Config.ARGB_8888,
        Bitmap.Config.RGBA_F16,
    )

    @JvmField
    val HARDWARE_CONFIG: Bitmap.Config? = Bitmap.Config.HARDWARE

    @JvmField
    val EMPTY_HEADERS: Headers = Headers.Builder().build()

    /** An extension function to simplify calling [Closeable.close] in a try/catch block. */
    @JvmStatic
    fun Closeable.closeQuietly() {
        try {
            close()
        } catch (e: RuntimeException) {
            throw e
        } catch (ignored: Exception) {
        }
    }

    /** Returns the mime type for the file extension of [url], or null for a null or blank [url]. */
    @JvmStatic
    fun MimeTypeMap.getMimeType(url: String?): String? {
        if (url != null && !StringUtils2.isBlank(url)) {
            val path = StringUtils2.substringBefore(StringUtils2.substringBefore(url, '#'), '?')
            val index = StringUtils2.substringAfterLast('.', StringUtils2.substringAfterLast('/', path, path), "")

            return getMimeTypeFromExtension(index)
        } else {
            return null
        }
    }

    /** Returns the pixel value, or Int.MIN_VALUE / Int.MAX_VALUE by [precision] when this is not a [PixelSize]. */
    @JvmStatic
    fun Dimension.resolveDimension(precision: Int): Int {
        return when (this) {
            is PixelSize -> value
            else -> when (PrecisionMapper.toIndex(precision)) {
                // A non-pixel dimension maps to the smallest or largest Int, chosen by precision
                // index.
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /** Return true if this URI is a file URI whose first path segment is "android_asset". */
    @JvmStatic
    fun Uri.isAndroidAssetUri(): Boolean {
        // Only the file scheme counts; a content URI with the same first segment is rejected.
        return scheme == ContentResolver.SCHEME_FILE && ListUtils.firstOrNull(pathSegments) == "android_asset"
    }

    /** [isAndroidAssetUri] in the call form `app.mapper.UriToFileMapper` uses. */
    @JvmStatic
    @JvmName("isAndroidAssetUriOf")
    fun isAndroidAssetUri(uri: Uri): Boolean = uri.isAndroidAssetUri()
}
