package app.cache2

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import app.http.ImageUtils

/**
 * Memory cache configuration
 *
 * @param context the context used to look up the [ActivityManager]
 */
internal class MemoryCacheConfig(
        context: Context
) {
    init {
        // List of allowable config types for Bitmap creation
        @Suppress("DEPRECATION", "UNUSED_VARIABLE")
        val configs: Array<Bitmap.Config> = ImageUtils.ALLOWED_CONFIGS
    }

    // Amount of available memory to use for the memory cache
    @JvmField
    val memoryFraction: Double = try {
        // checkNotNull throws when no ActivityManager is available, and the catch below turns that
        // into the normal percentage.
        if (checkNotNull(ContextCompat.getSystemService(context, ActivityManager::class.java)).isLowRamDevice) {
            LOW_RAM_MEMORY_CACHE_PERCENTAGE
        } else {
            MEMORY_CACHE_PERCENTAGE
        }
    } catch (_: Exception) {
        // Any failure while reading the low RAM flag falls back to the normal share rather than
        // the smaller one.
        MEMORY_CACHE_PERCENTAGE
    }

    // Enable bitmap pool
    @JvmField
    val bitmapPoolEnabled: Boolean = true

    // Enable memory cache
    @JvmField
    val memoryCacheEnabled: Boolean = true

    /**
     * Fractions of available memory, so 0.2 is one fifth and 0.15 is under a sixth.
     */
    companion object {
        // Memory cache percentage
        private const val MEMORY_CACHE_PERCENTAGE = 0.2

        // Memory cache percentage on low RAM devices
        private const val LOW_RAM_MEMORY_CACHE_PERCENTAGE = 0.15
    }
}
