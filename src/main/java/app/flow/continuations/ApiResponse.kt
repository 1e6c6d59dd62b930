package app.flow.continuations

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import api.model.EventBus
import app.base.OrderRepository
import app.loyalty2.OrderConfirmationData
import app.loyalty2.OrderConfirmationRequest
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus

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
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
}
