/*
 * Fetches order history from the API, saves the upgrade header to the DataStore and turns the
 * Retrofit response into a DataWrapper with a status and code. fetchOrderHistory picks a token,
 * calls the service, writes the header inside a DataStore edit, then hands the response to
 * parseResponse. Error bodies are parsed first as ServerError, then as BaseServerError, and
 * otherwise fall back to the given message. Any exception other than cancellation ends as
 * JSON_SYNTAX_EXCEPTION with code 50001.
 */
package app.orderhistory

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.base.OrderRepository
import api.model.BaseServerError
import api.model.ServerError
import api.model.EventBus
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

class OrderHistoryRepository(
    dataStore: DataStore<Preferences>,
    service: ApiService,
    eventBus: EventBus
) : OrderRepository(eventBus) {

    val service: ApiService = service
    val dataStore: DataStore<Preferences> = dataStore

    suspend fun fetchOrderHistory(
        orderApi: OrderHistoryApiRequest,
        storeId: Int?
    ): DataWrapper<OrderHistoryApiResponse> {
        // A token on the request wins; only when it is null is the string from getStoredString
        // used.
        val token = orderApi.token ?: getStoredString(dataStore)
        return try {
            val res = service.getOrderHistory(token,
                storeId, orderApi.includeInStore
                )
            // The header is saved before parsing, so failed HTTP statuses store it too; a throw in
            // this edit, such as a non-numeric header, lands in the generic catch below.
            dataStore.edit { preferences -> AppUpgradeHeaderReader(res).invoke(preferences) }
            parseResponse(res,  "Something went wrong")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    private fun parseResponse(
        response: Response<OrderHistoryApiResponse>,
        errorMessage: String
    ): DataWrapper<OrderHistoryApiResponse> {
        try {
            return if (response.isSuccessful) {
                val model = response.body()
                if (model != null) {
                    DataWrapper(
                        model,
                        status = ResultStatus.SUCCESS,
                        code = response.code()
                    )
                } else {
                    // A successful status with no body, such as a 204, becomes PARSING_FAILED with
                    // the HTTP message.
                    DataWrapper(model, ResultStatus.PARSING_FAILED, response.message(), response.code())
                }
            } else {
                val responseString = response.errorBody()?.string()
                try {
                    // A missing error body leaves responseString null, Gson then returns null and
                    // the message is empty; this DataWrapper passes no status, so its default
                    // applies.
                    val errorData =
                        Gson().fromJson(responseString, ServerError::class.java)
                    DataWrapper(
                        data = null,
                        message = errorData?.message ?: "",
                        code = response.code(),
                        customErrorObject = errorData?.messages
                    )
                } catch (e: JsonParseException) {
                    // Reached only on JsonParseException; if this parse throws or yields null,
                    // servError.message throws and the caller's errorMessage is used instead.
                    try {
                        val servError = Gson()
                            .fromJson(responseString, BaseServerError::class.java)
                        DataWrapper(status = ResultStatus.FAILED, message = servError.message, code = response.code())
                    } catch (e: Exception) {
                        DataWrapper(message = errorMessage, status = ResultStatus.FAILED, code = response.code())
                    }
                }
            }
        } catch (e: Exception) {
            // Any other throw while reading the response, such as from errorBody().string(), maps
            // to the same result as a failed fetch.
            return DataWrapper(status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
}
