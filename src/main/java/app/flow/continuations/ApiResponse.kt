package app.flow.continuations

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import api.model.EventBus
import app.base.OrderRepository
import app.loyalty2.OrderConfirmationData
import app.loyalty2.OrderConfirmationRequest
import app.loyalty2.RewardCampaign
import app.loyalty2.RewardsResponse
import app.loyalty2.RewardsSummary
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import rewards.RewardsApiResponse

/**
 * Places the order: the checkout's request goes to the server with the signed-in user's id and
 * token, and the server's confirmation (or its refusal) comes back as a DataWrapper.
 */
class ApiResponse(
    private val dataStore: DataStore<Preferences>,
    private val apiService: ApiService,
    eventBus: EventBus
) : OrderRepository(eventBus) {

    suspend fun fetchOrderConfirmation(request: OrderConfirmationRequest): DataWrapper<OrderConfirmationData> {
        val userId = getStoredUserId(dataStore)
        val token = getStoredString(dataStore)
        request.userId = if (userId == -1) null else userId
        request.token = token.ifEmpty { null }
        return try {
            parsePlaceOrderResponse(apiService.placeOrder(request))
        } catch (e: Exception) {
            // No answer (the connection dropped): the generic message, as OrderRepository.fillDefaultErrorMessage gives a 500.
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001,
                message = app.dynamictext.DynamicTextCache.latest?.genericErrorMessage ?: "Something went wrong")
        }
    }

    /** The checkout's rewards loads (the first commit's fetchLoadingState and fetchKeyedLoadingState): the signed-in user's, or those of the user [key] names. */
    internal suspend fun loadRewards() = fetchRewards(getStoredUserId(dataStore).toString())
    internal suspend fun loadRewardsFor(key: String) = fetchRewards(key)

    /** The user's rewards for the checkout's rewards sheet: each reward the server lists, with its value left. */
    internal suspend fun fetchRewards(): DataWrapper<RewardsResponse> = fetchRewards(getStoredUserId(dataStore).toString())

    internal suspend fun fetchRewards(userId: String): DataWrapper<RewardsResponse> {
        val token = getStoredString(dataStore)
        val response = try {
            parsePlaceOrderResponse<RewardsApiResponse>(apiService.getUserRewards(userId, token))
        } catch (e: Exception) {
            DataWrapper<RewardsApiResponse>(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
        val data = response.data ?: return DataWrapper(status = response.status, message = response.message, code = response.code)
        val campaigns = data.rewards.map { entry ->
            RewardCampaign().apply {
                id = entry.id?.toString()
                title = entry.reward?.displayName ?: entry.reward?.name
                description = entry.reward?.description
                valueAmount = entry.reward?.maxDollarValue
                valueRemainingAmount = entry.balance?.toDoubleOrNull()?.let { Math.round(it * 100).toInt() } ?: valueAmount
                isPaused = entry.isActive == false
                sourceCampaignId = entry.reward?.id
            }
        }
        val summary = RewardsSummary().apply {
            total = campaigns.sumOf { it.valueRemainingAmount ?: 0 }
            gift = 0
            loyalty = total
        }
        return DataWrapper(RewardsResponse().apply { rewards = summary; rewardsList = campaigns.toMutableList() }, ResultStatus.SUCCESS)
    }

    /** Placing the order ([fetchOrderConfirmation]) under the name its resume frame, StepXContinuation, calls. */
    suspend fun stepX(request: OrderConfirmationRequest): DataWrapper<OrderConfirmationData> = fetchOrderConfirmation(request)
}
