/*
 * Sends an item-validation request and turns the reply into a DataWrapper through
 * parsePlaceOrderResponse. Any exception becomes the same JSON_SYNTAX_EXCEPTION wrapper with code
 * 50001. validateItems reshapes that result for callers that read the server's error list.
 */
package app.location.service

import api.model.EventBus
import app.base.OrderRepository
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import api.model.ServerErrorMessage
import menu.ValidateItemsApiRequest

class RequestSender (@JvmField val service: ApiService, eventBus: EventBus):OrderRepository(eventBus){

    suspend operator fun invoke(request: ValidateItemsApiRequest): DataWrapper<Any?> {

        return try {

            val response = service.validateItems(request)
            parsePlaceOrderResponse(response)
            } catch (e: Exception) {
                DataWrapper(
                    null, null,
                    ResultStatus.JSON_SYNTAX_EXCEPTION, "", 50001
                )
            }
        }

    /**
     * The menu's add-to-cart check: the same reply, with the server's error messages (a paused
     * location, an item not available) as its list.
     */
    suspend fun validateItems(validateItemsRequest: ValidateItemsApiRequest): DataWrapper<ServerErrorMessage> =
        invoke(validateItemsRequest).let {
            // data becomes null, and the list keeps only the ServerErrorMessage entries of
            // customErrorObject, or is null when that is null. Status, message and both codes are
            // copied unchanged.
            DataWrapper(null, it.customErrorObject?.filterIsInstance<ServerErrorMessage>(), it.status, it.message,
                it.code, it.errorCodeInternal, it.customErrorObject)
        }
}
