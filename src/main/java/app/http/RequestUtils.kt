package app.http

import android.graphics.drawable.Drawable
import app.size.ContextSizeProvider
import app.util2.AppUtils
import enums.PrecisionMapper
import request.DefaultRequestOptions
import request.ImageRequest

object RequestUtils {

    @JvmField
    val defaultOptions = DefaultRequestOptions()

    /**
     * False for precision index 0, true for 1; for 2, true only when no [memoryCacheKey] is set
     * and the size comes from a [ContextSizeProvider].
     */
    @JvmStatic
    fun isMemoryCacheEnabled(request: ImageRequest): Boolean {
        // Only indices 0, 1 and 2 are handled; any other index throws.
        return when (PrecisionMapper.toIndex(request.precision)) {
            0 -> false
            1 -> true
            // An explicit memory cache key disables caching at index 2.
            2 -> request.parameters.memoryCacheKey == null && request.sizeResolver is ContextSizeProvider
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns [throwable] if set, else the drawable for [resId] (none for 0),
     * else [default].
     */
    @JvmStatic
    fun resolveDrawable(
        request: ImageRequest,
        throwable: Drawable?,
        resId: Int?,
        default: Drawable?,
    ): Drawable? {
        return when {
            throwable != null -> throwable
            // A resource ID of 0 means "no drawable" and is never looked up.
            resId != null -> when (resId) {
                0 -> null
                else -> checkNotNull(AppUtils.loadDrawable(request.context, resId)) { "Invalid resource ID: $resId" }
            }
            else -> default
        }
    }
}
