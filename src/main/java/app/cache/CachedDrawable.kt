/*
 * Holds a loaded drawable with a flag named cached, and compares two instances by both the
 * drawable and the flag, hashing the same two fields.
 */
package app.cache

import android.graphics.drawable.Drawable

class CachedDrawable(
    val drawable: Drawable,
    val cached: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedDrawable) return false
        if (drawable != other.drawable) return false
        if (cached != other.cached) return false
        return true
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + cached.hashCode()
        return result
    }
}
