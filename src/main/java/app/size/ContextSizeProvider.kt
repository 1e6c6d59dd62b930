/*
 * Gives a square size whose side comes from the screen's larger pixel dimension.
 */
package app.size

import android.content.Context
import app.imageloading.MeasureScope

internal class ContextSizeProvider(private val context: Context) : SizeProvider {

    override fun getSize(measureScope: MeasureScope): Size {
        val displayMetrics = context.resources.displayMetrics
        // On a 1080×2400 display this is 2400, so rotating the device gives the same size.
        val max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val size = DeliveryFee2(max)
        return Size(size, size)
    }

    /**
     * Two providers are equal when they share a Context, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ContextSizeProvider && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
