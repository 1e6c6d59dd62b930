package app.payment.client

import api.model.EventBus
import app.base.OrderRepository
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import kotlin.coroutines.cancellation.CancellationException

class PaymentServiceClient(
    private val service: ApiService,
    eventBus: EventBus
) : OrderRepository(eventBus) {

   suspend fun requestCard(param: String): DataWrapper<Any?> {
       // Any exception other than cancellation, not only a JSON parse failure, becomes JSON_SYNTAX_EXCEPTION with code
       // 50001, so callers see one status for every failure.
       return try {
           parsePlaceOrderResponse(service.getGoLink(param))
       }catch (e:CancellationException){
           throw e
       }catch (e:Exception){
           return DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
       }
    }

    suspend fun requestWallet(param: String): DataWrapper<Any?> {
        return try {
            parsePlaceOrderResponse(service.getPromo(param))
        }catch (e:CancellationException){
            throw e
        }catch (e:Exception){
            return DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
}
