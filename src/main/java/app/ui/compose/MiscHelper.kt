/*
 * Collects parsing and measuring helpers: a fit-inside scale, microdeposit JSON parsing, and an
 * index translation that adds positions at regular steps. The companion adds table interpolation
 * and card-brand matching. possibleBrands delegates to matchingBrands, which tests every CardBrand
 * entry against its length-specific or general pattern and then keeps only enabled brands.
 * Instances keep no state, and the companion functions read only their arguments and the CardBrand
 * entries.
 */
package app.ui.compose

import android.os.ParcelFileDescriptor
import app.geometry.ScaleUtils
import app.layout.ContextUtils
import app.payment.core.ApiModel
import app.payment.model2.CardBrand
import app.payment.model2.MicrodepositDetails
import app.payment.model2.MicrodepositType
import app.payment.parser.NextActionParser
import app.profile.InstallResultCallback
import app.text.OffsetTranslator
import java.io.Serializable
import java.util.Arrays
import org.json.JSONObject

class MiscHelper : ScaleStrategy, com.bumptech.glide.load.data.a_2, InstallResultCallback, NextActionParser, OffsetTranslator {
    override fun a(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    override fun onResultReceived(resultCode: Int, result: Serializable?) {
    }

    /**
     * A 100x50 source into a 200x200 destination gives ratios 2 and 4. The smaller one, 2, yields
     * 200x100, which fits with vertical space left over.
     */
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        // Uniform scale that fits the source inside the destination
        val scaleX = ScaleUtils.width(dstSize).toFloat() / ScaleUtils.width(srcSize).toFloat()
        val scaleY = ScaleUtils.height(dstSize).toFloat() / ScaleUtils.height(srcSize).toFloat()
        val minScale = minOf(scaleX, scaleY)
        return ContextUtils.packScale(minScale, minScale)
    }

    /**
     * A missing arrival_date or hosted_verification_url falls back to org.json defaults. A
     * microdeposit_type that matches no entry's value becomes UNKNOWN, and the type string is read
     * again for each entry compared.
     */
    override fun parse(json: JSONObject): ApiModel {
        val arrivalDate = json.optLong("arrival_date")
        val hostedVerificationUrl = json.optString("hosted_verification_url")
        val microdepositType = MicrodepositType.entries.firstOrNull { type ->
            type.value == json.optString("microdeposit_type")
        } ?: MicrodepositType.UNKNOWN
        return MicrodepositDetails(arrivalDate, hostedVerificationUrl, microdepositType)
    }

    override fun onProfileCompressed() {
    }

    /**
     * Each block of five positions removes one more, capped at four, so 12 maps to 10, undoing
     * nextIndex(10) = 12, and 20 onward lose four.
     */
    override fun previousIndex(index: Int): Int {
        if (index <= 4) {
            return index
        }
        if (index <= 9) {
            return index - 1
        }
        if (index <= 14) {
            return index - 2
        }
        if (index <= 19) {
            return index - 3
        }
        return index - 4
    }

    /**
     * One position is added after every four indexes, up to four in all. Indexes 0 to 3 stay, 4 to
     * 7 gain one and 8 to 11 gain two, so 16 becomes 20.
     */
    override fun nextIndex(index: Int): Int {
        if (index <= 3) {
            return index
        }
        if (index <= 7) {
            return index + 1
        }
        if (index <= 11) {
            return index + 2
        }
        if (index <= 15) {
            return index + 3
        }
        return index + 4
    }

    companion object {
        /**
         * Maps [value] through the lookup table [fromValues] -> [toValues], interpolating linearly
         * between entries and keeping the sign of [value].
         */
        fun interpolate(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            // fromValues must be sorted ascending for binarySearch, hold at least one entry and be
            // no longer than toValues. With fromValues [1, 2] and toValues [10, 30], -1.5 lies
            // between the entries at fraction 0.5 and gives -20.
            val absValue = Math.abs(value)
            val sign = Math.signum(value)
            val index = Arrays.binarySearch(fromValues, absValue)
            val result: Float
            if (index >= 0) {
                result = sign * toValues[index]
            } else {
                // A miss is reported as -(insertion point) - 1, so upper is the first larger entry
                // and lower is the one before it.
                val upper = -(index + 1)
                val lower = upper - 1
                // With the table above, 4 lands past the end and gives 30 / 2 * 4 = 60. Here the
                // signed value is used directly, so the sign carries through.
                if (lower >= fromValues.size - 1) {
                    // Past the last entry: scale by the last ratio of the table
                    val lastFrom = fromValues[fromValues.size - 1]
                    val lastTo = toValues[fromValues.size - 1]
                    result = if (lastFrom != 0.0f) lastTo / lastFrom * value else 0.0f
                } else {
                    val startFrom: Float
                    val endFrom: Float
                    val startTo: Float
                    val endTo: Float
                    // Below the first entry the segment starts at the origin, so 0.5 with the
                    // table above gives 5.
                    if (lower == -1) {
                        endFrom = fromValues[0]
                        endTo = toValues[0]
                        startFrom = 0.0f
                        startTo = 0.0f
                    } else {
                        startFrom = fromValues[lower]
                        endFrom = fromValues[upper]
                        startTo = toValues[lower]
                        endTo = toValues[upper]
                    }
                    // Equal neighbours would divide by zero, so the fraction is then 0, and the
                    // clamp keeps it within 0 to 1.
                    val fraction = if (startFrom == endFrom) 0.0f else (absValue - startFrom) / (endFrom - startFrom)
                    result = sign * ((endTo - startTo) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTo)
                }
            }
            return result
        }

        /**
         * The code is matched case-insensitively, and no match gives CardBrand.Unknown rather than
         * null.
         */
        fun currencyData(type: String): CardBrand {
            return CardBrand.entries.firstOrNull { brand -> brand.code.equals(type, ignoreCase = true) }
                ?: CardBrand.Unknown
        }

        /**
         * A null or blank number gives the default brand list, and a number that no enabled brand
         * matches gives a single Unknown entry.
         */
        fun possibleBrands(number: String?): List<CardBrand> {
            if (number != null && !number.isBlank()) {
                val matches = matchingBrands(number)
                return matches.takeIf { it.isNotEmpty() } ?: listOf(CardBrand.Unknown)
            }
            return CardBrand.defaultBrands
        }

        fun matchingBrands(number: String): ArrayList<CardBrand> {
            val matches = ArrayList<CardBrand>()
            for (brand in CardBrand.entries) {
                // A pattern for this exact length takes precedence over the general one
                val pattern = brand.patternsByLength[number.length] ?: brand.pattern
                if (pattern != null) {
                    val matcher = pattern.matcher(number)
                    if (matcher.matches()) {
                        matches.add(brand)
                    }
                }
            }
            // Disabled brands are dropped only after matching, so a number that matches only
            // disabled brands yields an empty list here.
            return matches.filterTo(ArrayList()) { brand -> brand.isEnabled }
        }
    }
}
