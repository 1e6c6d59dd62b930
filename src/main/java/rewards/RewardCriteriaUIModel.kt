/*
 * A parcelable criterion in which every field is nullable, so any part may be missing; values
 * carries its string operands.
 */
package rewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardCriteriaUIModel(
    val id: Int?,
    val type: String?,
    val field: String?,
    val operator: String?,
    val areValuesUnique: Boolean?,
    val values: List<String>?
) : Parcelable
