package rewardhistorydata

import api.model.EventBus
import app.base.OrderRepository
import app.data.DataStore
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus

/** An order's details from the server: the points and rewards the order earned or used. */
class RewardHistoryRepository(
    private val dataStore: DataStore,
    private val service: ApiService,
    eventBus: EventBus
) : OrderRepository(eventBus) {

    suspend fun fetchOrderDetails(orderId: String): DataWrapper<Any?> {
        val token = getStoredString(dataStore)
        return try {
            parsePlaceOrderResponse(service.getOrderDetails(orderId, token))
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
}
