/*
 * Handles the result of placing an order from the checkout screen. It is a function value that
 * takes the cart, the wrapped result and the rewards earned. On failure it clears the coupon
 * history and passes the error to the checkout view model. On success it builds a bundle with the
 * order details, a recalculated rewards summary and the raw response, then navigates to the order
 * confirmation route.
 */
package app.checkout.compose

import android.os.Bundle
import app.data.CartDataModel
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.loyalty2.OrderDetails
import app.loyalty2.RewardsUiModel
import app.ui.util.formatRewardValue
import app.utils.AppUtils
import app.utils.NavigationAction
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.OrderType
import java.net.HttpURLConnection
import java.util.Date
import rewards.RewardsData

/**
 * Every branch of the rewards calculation below uses this as its upper bound.
 */
private const val MAXIMUM_REWARDS_BALANCE = 9900

class CheckoutOrderResultHandler(
    private val fragment: CheckoutFragment,
    private val orderType: OrderType,
    private val rewardsData: RewardsUiModel,
) : (
    List<CartDataModel>,
    DataWrapper<OrderDetails>,
    Long,
    Int,
) -> Unit {
    override fun invoke(
        cart: List<CartDataModel>,
        result: DataWrapper<OrderDetails>,
        placeOrderTime: Long,
        earnedRewards: Int,
    ) {
        val fragment = fragment
        // The error path runs only when all three checks fail. A non-success status is therefore
        // still treated as success when the HTTP code is 200 or 409.
        if (result.status != ResultStatus.SUCCESS && result.code != HttpURLConnection.HTTP_OK && result.code != HttpURLConnection.HTTP_CONFLICT) {
            fragment.checkoutViewModel.couponHistory.clear()
            fragment.checkoutViewModel.handleError(
                basicSearchModel = result,
                userSelectedLocation = fragment.locationInfo,
                cartTotalsModel = fragment.checkoutViewModel.cartTotalsState.value,
            )
            // The generic server error is shown only when the error code does not point to
            // unavailable items.
            if (!fragment.checkoutViewModel.hasUnavailableItems(result.errorCodeInternal)) {
                fragment.checkoutViewModel.onServerError(result.message, false)
            }
            return
        }
        val activity = fragment.activity as MainActivity
        // Starts the timed event for order placement from the current wall-clock time.
        BaseFragment.startTimedEvent(activity.useCase, Date().time, "average_time_for_placing_an_order")
        val bundle = Bundle()
        // When listData is null, times fall back to -1, points to 0 and text to empty strings, so
        // order details are still built. Glide comes from the activity's glideManager if set,
        // otherwise from the fragment's context.
        val orderDetails = fragment.checkoutViewModel.placeOrderHelper(
            isOrderPlaced = fragment.checkoutViewModel.isOrderPlaced,
            cartTotalsState = fragment.checkoutViewModel.cartTotalsState.value,
            glideManager = (fragment.activity as MainActivity).glideManager ?: com.bumptech.glide.Glide.with(
                fragment.requireContext(),
            ),
            cart = cart,
            orderType = orderType,
            placedTime = result.listData?.placedTime ?: -1L,
            orderId = result.listData?.orderId.orEmpty(),
            pointsEarned = result.listData?.pointsEarned ?: 0,
            trackingUrl = result.listData?.status.orEmpty(),
            eta = result.listData?.statusTime ?: -1L,
        )
        bundle.putParcelable("order_details", orderDetails)
        var rewardsBalanceAfterPurchase: Int
        var rewardsEarnedTotalAfterPurchase: Int
        var hasReachedRewardsCap = false
        fragment.checkoutViewModel.let {
            // Example: with a starting balance of 3000 and 1000 earned, the first branch gives a
            // balance of 2000 and an earned total of 9900 - 3000 + 1000 = 7900.
            var initialRewardsBalance = rewardsData.total
            rewardsEarnedTotalAfterPurchase = MAXIMUM_REWARDS_BALANCE - initialRewardsBalance
            if (earnedRewards < initialRewardsBalance) {
                rewardsBalanceAfterPurchase = initialRewardsBalance - earnedRewards
                rewardsEarnedTotalAfterPurchase += earnedRewards
            } else {
                // This branch is taken when earnings reach or pass the starting balance, and it
                // always sets the cap flag.
                hasReachedRewardsCap = true
                if (earnedRewards > MAXIMUM_REWARDS_BALANCE) {
                    // The first pass subtracts the starting balance, every further pass a full cap.
                    var remainingEarnedRewards = earnedRewards
                    // Example: starting at 3000 with 25000 earned, the passes give 22000, then
                    // 12100, then 2200. The loop stops there, giving an earned total of 2200 and a
                    // balance of 9900 - 2200 = 7700.
                    while (remainingEarnedRewards > MAXIMUM_REWARDS_BALANCE) {
                        remainingEarnedRewards -= initialRewardsBalance
                        initialRewardsBalance = MAXIMUM_REWARDS_BALANCE
                        rewardsEarnedTotalAfterPurchase = remainingEarnedRewards
                    }
                    rewardsBalanceAfterPurchase = MAXIMUM_REWARDS_BALANCE - rewardsEarnedTotalAfterPurchase
                } else {
                    // Example: starting at 3000 with 5000 earned, the balance is 9900 - 2000 =
                    // 7900 and the earned total is 2000.
                    rewardsBalanceAfterPurchase =
                        MAXIMUM_REWARDS_BALANCE - (earnedRewards - initialRewardsBalance)
                    rewardsEarnedTotalAfterPurchase = MAXIMUM_REWARDS_BALANCE - rewardsBalanceAfterPurchase
                }
            }
        }
        // Both values are converted to points and formatted for display, and the cap flag is
        // stored alongside them.
        bundle.putParcelable(
            "reward_details",
            RewardsData(
                balance = formatRewardValue(AppUtils.toRewardPoints(rewardsBalanceAfterPurchase)),
                usableBalance = formatRewardValue(AppUtils.toRewardPoints(rewardsEarnedTotalAfterPurchase)),
                rewardsExpertCoinsTextBool = hasReachedRewardsCap,
            ),
        )
        bundle.putParcelable(
            "confirmation_response",
            result.listData,
        )
        (fragment.activity as MainActivity).navigateToRoute(
            NavigationAction.CHECKOUT_TO_CONFIRM_ORDER,
            bundle,
            fragment,
        )
    }
}
