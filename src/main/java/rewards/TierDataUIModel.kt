/*
 * Parcelable screen model for one tier; status, validity and both benefit lists may be null.
 */
package rewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TierDataUIModel(
    val id: String,
    val status:String?,
    val validity:String?,
    val displayName: String,
    val description: String,
    val image: String,
    val commonBenefits: List<TierBenefits>?,
    val benefits: List<TierBenefits>?
): Parcelable
