package app.cart5

import app.cart3.CartItemUIModel
import kotlinx.coroutines.CoroutineScope
import menu.MenuItemContent
import rewards.AppliedRewards

/**
 * Applies the offers of a cart item in the builder's rewards view model (launched by app/ui/lambdas2/
 * MenuScreenLambda kind 0, written from that call): each applicable offer, paired with the child item it
 * covers, is assigned on the view model's pending rewards, which are then committed; [onProgressComplete]
 * runs last.
 */
class ApplyOffersSuspendLambda(
    private val rewardsViewModel: RewardsViewModel,
    private val onProgressComplete: Function0<*>,
    private val cartItemDetails: CartItemUIModel,
    private val applicableOffersAndChildItem: List<*>,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        rewardsViewModel.loadPending()
        applicableOffersAndChildItem.filterIsInstance<Pair<*, *>>().forEach { (offer, item) ->
            if (offer is AppliedRewards && item is MenuItemContent) rewardsViewModel.attemptAssignReward(offer, null, item)
        }
        rewardsViewModel.applyPending()
        onProgressComplete.invoke()
    }
}
