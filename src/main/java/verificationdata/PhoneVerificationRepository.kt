package verificationdata

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import api.model.EventBus
import app.base.OrderRepository
import app.constants.PreferenceKeys
import app.model2.RegistrationApiResponse
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * Sends the signed-in user's phone number a verification code and confirms the code typed back.
 * The number and the token are the ones saved at sign-in.
 */
class PhoneVerificationRepository(
    private val dataStore: DataStore<Preferences>,
    private val service: ApiService,
    eventBus: EventBus
) : OrderRepository(eventBus) {

    suspend fun requestCode(): DataWrapper<Unit> = call { token, phone ->
        parsePlaceOrderResponse<Any>(service.sendPhoneVerification(token, phone))
    }

    suspend fun confirmCode(code: String): DataWrapper<Unit> = call { token, phone ->
        parsePlaceOrderResponse<Any>(service.verifyPhone(token, phone, code))
    }

    /** The code confirmed for [phone], a number typed rather than the saved one (the checkout's guest). */
    suspend fun confirmCode(code: String, phone: String): DataWrapper<Unit> = call { token, _ ->
        parsePlaceOrderResponse<Any>(service.verifyPhone(token, phone, code))
    }

    /** The signed-in customer's phone number, as the code is sent to it. */
    suspend fun phone(): String =
        Gson().fromJson(dataStore.data.first()[PreferenceKeys.customerInfoKey] ?: "{}", RegistrationApiResponse::class.java).phone ?: ""

    private suspend fun call(send: suspend (String, String) -> DataWrapper<*>): DataWrapper<Unit> = try {
        val preferences = dataStore.data.first()
        val customer = Gson().fromJson(preferences[PreferenceKeys.customerInfoKey] ?: "{}", RegistrationApiResponse::class.java)
        val result = send(preferences[PreferenceKeys.accessTokenKey] ?: "", customer.phone ?: "")
        // A reply the server refused counts as failed here, whatever status the parse gave it.
        val status = if (result.code == 200) result.status else ResultStatus.FAILED
        DataWrapper(Unit, null, status, result.message, result.code, result.errorCodeInternal, result.customErrorObject)
    } catch (e: Exception) {
        DataWrapper(null, null, ResultStatus.JSON_SYNTAX_EXCEPTION, e.toString(), 50001)
    }
}
