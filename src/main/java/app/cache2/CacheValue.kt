package app.cache2

import android.graphics.Bitmap

/**
 * A wrapper class around the decoded [bitmap] and image [extras].
 *
 * @param bitmap the decoded image
 * @param extras the extras for the image
 */
internal data class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    /**
     * The bitmap is compared with equals rather than sameAs, so pixel-identical copies held in
     * different Bitmap objects do not match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CacheValue) {
            return false
        }
        return bitmap == other.bitmap && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }


    override fun toString(): String = "Value(" +
            "bitmap=$bitmap, " +
            "extras=$extras" +
            ")"
}
