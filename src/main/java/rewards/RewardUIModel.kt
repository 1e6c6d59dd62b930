/*
 * A plain reward display model that is not parcelable. isPaused is its only var, so it is the one
 * field that can change after construction.
 */
package rewards

data class RewardUIModel(
    val id: String,
    val title: String,
    val description: String,
    var isPaused: Boolean,
    val isPausable: Boolean,
    val valueAmount: Int,
    val valueRemainingAmount: Int,
    val sourceCampaignId: Int
)
