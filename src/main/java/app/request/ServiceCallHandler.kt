/*
 * Fetches home tiles through ApiService and turns the response into a DataWrapper using the
 * inherited parseOrderListResponse. No exception escapes. A timeout becomes TIMEOUT_EXCEPTION and
 * any other exception becomes JSON_SYNTAX_EXCEPTION, both with null data and code 50001.
 */
package app.request

import api.model.EventBus
import app.base.OrderRepository
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import kotlinx.coroutines.TimeoutCancellationException
import app.http.ApiResponse

/**
 * WORK WITH NETWORKING
 */
class ServiceCallHandler(private val service: ApiService, eventBus: EventBus) : OrderRepository(eventBus) {

    suspend fun request(): DataWrapper<Any?> {
        return try {
            val response: ApiResponse<*> = service.getHomeTiles()
            parseOrderListResponse(response)
        } catch (e: Exception) {
            // TimeoutCancellationException extends CancellationException, so it is caught by the
            // Exception clause and checked here.
            if (e is TimeoutCancellationException) {
                DataWrapper(data = null, status = ResultStatus.TIMEOUT_EXCEPTION, code = 50001)
            } else {
                DataWrapper(data = null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
            }
        }
    }
}
