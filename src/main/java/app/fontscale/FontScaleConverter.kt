/*
 * Converts font sizes between sp and dp by interpolating over two parallel tables, using one table
 * as the x-axis and the other as the y-axis depending on the direction. Equality and hashing
 * compare table contents, so converters built from equal tables are interchangeable as map keys.
 */
package app.fontscale

import app.ui.compose.MiscHelper

class FontScaleConverter internal constructor(
    @JvmField internal val fromSpValues: FloatArray,
    @JvmField internal val toDpValues: FloatArray,
) : FontScaleConverterContract {
    init {
        // Each index pairs an sp value with its dp value, so the tables must match in length, and
        // an empty pair is rejected outright.
        require(fromSpValues.size == toDpValues.size &&
            fromSpValues.size != 0) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dp: Float): Float =
        MiscHelper.interpolate(x = dp, xp = toDpValues, yp = fromSpValues)

    override fun convertSpToDp(sp: Float): Float =
        MiscHelper.interpolate(x = sp, xp = fromSpValues, yp = toDpValues)

    override fun equals(other: Any?): Boolean =
        if (this === other)
            true
        else if (other == null)
            false
        else if (other !is FontScaleConverter)
            false
        else
            fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)

    override fun hashCode(): Int = fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
}
