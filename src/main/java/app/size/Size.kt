/*
 * Holds a width and height as Dimension values, compared as a value pair.
 */
package app.size

class Size(
    val width: Dimension,
    val height: Dimension
) {
    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is Size) false
        else {
            if (width != other.width) false
            else height == other.height
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Combines the two hashes the usual way, with 31 as the multiplier, so the order of width
        // and height matters.
        result = 31 * result + height.hashCode()
        return result
    }

    companion object {
        /**
         * Both sides use RefreshCoroutine.
         */
        val ZERO = Size(RefreshCoroutine, RefreshCoroutine)
    }
}
