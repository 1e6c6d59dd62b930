package app.model

import app.cart5.NavigationCallback

/**
 * Pairs a recent item with the callback run for the snackbar action.
 */
data class RecentItemSnackBarData(
    val recentItem: LoyaltyCardUIModel,
    val onActionPerformed: NavigationCallback
)

/** The snackbar action's callback, under the name AddedToCartSnackbarCoroutine runs it by. */
val RecentItemSnackBarData.callback: NavigationCallback get() = onActionPerformed
