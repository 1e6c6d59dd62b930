/*
 * Runs the password-reset request through the service and the inherited parsePlaceOrderResponse.
 * An Exception from either step is turned into a DataWrapper with null data, status
 * JSON_SYNTAX_EXCEPTION and code 50001 instead of being rethrown.
 */
package app.net

import account.PasswordResetRequest
import api.model.EventBus
import app.base.OrderRepository
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus

class SafeRequest(val service: ApiService, eventBus: EventBus) : OrderRepository(eventBus) {

    suspend fun execute(request: PasswordResetRequest): DataWrapper<Any?> {


        try {


            val d = service.resetPassword(request)

           return parsePlaceOrderResponse(d)




        } catch (e: Exception)
        {



            return DataWrapper(
                null,
                status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                code = 50001
            )
        }
    }
}
