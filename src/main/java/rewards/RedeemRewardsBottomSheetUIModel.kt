/*
 * The defaults give showModel false, blank strings, zero rewardsToClaim, and null terms.
 */
package rewards

data class RedeemRewardsBottomSheetUIModel(
    val showModel: Boolean = false,
    val id: String = "",
    val title: String = "",
    val rewardsToClaim: Int = 0,
    val rewardStoreImage: String? = "",
    val description: String? = "",
    val terms: String? = null
)
