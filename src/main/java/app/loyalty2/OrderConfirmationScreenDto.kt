/*
 * Gathers what the order confirmation screen needs into one internal value: UI models, view
 * models, snackbar hosts, dynamic text and click callbacks. A composable can then take a single
 * argument instead of a long parameter list.
 */
package app.loyalty2

import androidx.compose.material.SnackbarHostState as Q3_2
import app.checkout.CheckoutViewModel
import app.dynamictext.AllDynamicTexts
import app.dynamictext.NeedHelpDynamicText
import app.dynamictext.RewardDynamicText
import app.glide.registry.OrderStatusUiModel
import rewards.RewardsData
import rewards.viewmodel.RewardsViewModel
import state.ItemList

/**
 * Callbacks take their data from the caller. onCallRestaurantClick gets an Int, onSeeMapClicked
 * gets two nullable Doubles and a String, and onClickTrackOrder gets a String. cartItems may hold
 * null entries, and orderConfirmationForRewards may be null, but orderConfirmation may not.
 */
internal data class OrderConfirmationScreenDto(
    val orderConfirmation: OrderConfirmationUIModel,
    val checkoutViewModel: CheckoutViewModel,
    val errorSnackBarHost: Q3_2,
    val dynamicText: RewardDynamicText,
    val allDynamicTexts: AllDynamicTexts?,
    val onBackClick: () -> Unit,
    val onCallRestaurantClick: (Int) -> Unit,
    val onSeeMapClicked: (Double?, Double?, String) -> Unit,
    val cartItems: List<UICartItem?>,
    val onClickFaqSupport: () -> Unit,
    val successSnackbarHost: Q3_2,
    val rewardSnackBarHostList: ItemList,
    val pointsSnackBarHostList: ItemList,
    val needHelpDynamicText: NeedHelpDynamicText,
    val onClickStartEarningRewards: () -> Unit,
    val onClickJoinNow: () -> Unit,
    val onClickRewards: (LoyaltyRewardItem) -> Unit,
    val rewardsData: RewardsData?,
    val orderStatusUiModel: OrderStatusUiModel,
    val orderViewModel: RewardsViewModel,
    val favTracker: FavTracker,
    val onClickTrackOrder: (String) -> Unit,
    val orderConfirmationForRewards: OrderConfirmationUIModel?,
)
