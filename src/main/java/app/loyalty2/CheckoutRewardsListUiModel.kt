/*
 * Wraps the checkout reward items as a single value.
 */
package app.loyalty2

data class CheckoutRewardsListUiModel(
    val rewardsList: List<CheckoutRewardItemUiModel>
)
