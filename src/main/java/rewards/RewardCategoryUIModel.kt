/*
 * Holds one reward category's id, name, description and integer sort order, and is parcelable
 * through Parcelize.
 */
package rewards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardCategoryUIModel(
    val id: String,
    val name: String,
    val description: String,
    val sortOrder: Int
) : Parcelable
