/*
 * Parcelable pair of a benefit's display name and symbol, both non-null.
 */
package rewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierBenefits(
    val displayName: String,
    val symbol: String
): Parcelable
