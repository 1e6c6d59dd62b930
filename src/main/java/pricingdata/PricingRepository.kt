/*
 * Wraps three favourites calls of ApiService. Each passes the string that getStoredString reads
 * from the data store and hands the raw answer to a parser inherited from OrderRepository. Any
 * exception becomes a DataWrapper with status JSON_SYNTAX_EXCEPTION and code 50001.
 */
package pricingdata

import api.model.EventBus
import app.base.OrderRepository
import app.data.DataStore
import app.model.AddFavoriteApiResponse
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import menu.AddFavoriteApiRequest

/** The favourites calls of the app's server, with the signed-in user's token. */
class PricingRepository(
    val dataStore: DataStore,
    val apiService: ApiService,
    val eventBus: EventBus
) : OrderRepository(eventBus) {

    suspend fun fetchFavorites(): DataWrapper<Any> = try {
        // The stored string is read again on every call, so a value changed in the data store
        // applies to the next request.
        parseOrderListResponse(apiService.getFavorites(getStoredString(dataStore)))
    } catch (e: Exception) {
        // Every exception thrown by the call or by the parser ends here, with the same status and
        // code.
        DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
    }

    suspend fun addFavorite(request: AddFavoriteApiRequest): DataWrapper<AddFavoriteApiResponse> = try {
        // Adding and removing share the same parser; fetching uses the list parser.
        parsePlaceOrderResponse(apiService.addFavorite(request, getStoredString(dataStore)))
    } catch (e: Exception) {
        DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
    }

    suspend fun removeFavorite(favoriteId: Int): DataWrapper<Any> = try {
        parsePlaceOrderResponse(apiService.deleteFavorite(favoriteId, getStoredString(dataStore)))
    } catch (e: Exception) {
        DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
    }
}
