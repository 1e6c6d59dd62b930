package app.checkout

import app.loyalty2.PriceInfo
import app.network3.ResultStatus
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A checkout reward turned on or off (app/ui/compose/UiLambda kind 2, launched once the order is marked as
 * processing): the campaign's reward is activated or deactivated for the user, the rewards are read again and the
 * order is priced again at the location with them; a refusal goes to the checkout's error reporter.
 */
class ValidateLocationRequest(
    private val isActive: Boolean,
    private val viewModel: CheckoutViewModel,
    private val campaignID: String,
    private val locationInfo: CurrentLocationInfo?,
    private val priceInfo: PriceInfo?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.rewardsHistoryRepository
        val response = if (isActive) repository.fetchOrders(campaignID) else repository.fetchStoreMenu(campaignID, false)
        if (response.status == ResultStatus.SUCCESS) {
            viewModel.rewardShufflingUseCase.carRewardsUseCase.getOrderRewardIds(true)
            viewModel.updateTip(locationInfo, priceInfo)
        } else {
            viewModel.errorReporter(response.message)
        }
        viewModel.isProcessingOrder.value = false
    }
}
