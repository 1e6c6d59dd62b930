/*
 * Logs a user in through the API and, when the response carries data, stores that user locally
 * before turning the response into a DataWrapper. The user is written to the database, then the
 * access token, login flag, customer and onboarded flag are saved to DataStore, then the
 * Stripe-user flag. The response is parsed only after all these saves finish.
 */
package app.checkout2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import api.model.EventBus
import app.base.OrderRepository
import app.constants.PreferenceKeys
import app.hex.buildAddressRequest
import app.persistence.runDatabaseWrite
import app.ui.checkout.DeliveryFee2
import local.LocalDao
import app.model2.RegistrationApiResponse
import app.network3.ApiService
import app.network3.BaseResponse
import app.network3.DataWrapper
import app.network3.ResultStatus
import auth.request.LoginApiRequest
import com.welriro.welriro.android.app.util.LogUtil
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class StripeUserRepository @Inject constructor(
    private val apiService: ApiService,
    private val stripeUserDao: LocalDao,
    private val dataStore: DataStore<Preferences>,
    eventBus: EventBus
) :OrderRepository(eventBus) {
    suspend fun loadStripeUser(
        registrationRequest: LoginApiRequest
    ): DataWrapper<Any?> {
        return try {
            val response = apiService.login(
                registrationRequest)
            if (response.isSuccessful) {
                // Local saves run only when the call succeeded and the body and its data are
                // non-null; otherwise control goes straight to parsing.
                response.body()?.data?.let {
                    stripeUserDao.database.runDatabaseWrite(DeliveryFee2(2, stripeUserDao, buildAddressRequest(it)))
                    // A null token skips only the token save; the remaining flags are still
                    // written.
                    it.accessToken?.let { token ->
                        saveAccessToken(
                            dataStore, token
                        )
                    }
                    saveLoginStatus(dataStore, true)
                    saveCustomer(dataStore, it)
                    saveUserOnboardedStatus(
                        dataStore, completed = true)
                    // An IOException from this edit is only logged, so it never reaches the outer
                    // handler and the login result is unaffected.
                    try {
                        dataStore.edit {
                            // The strict comparison stores false when isStripeUser is null.
                            val isStripeUser = (response.body()?.data?.isStripeUser == true)
                            it[PreferenceKeys.isStripeUserKey] = isStripeUser
                        }
                    } catch (e: IOException) {
                        (LogUtil.d("Stripe_User", "Data store isStripeUser  insertion failed"))
                    }
                }
            }
            // Runs for both successful and failed responses.
            parsePlaceOrderResponse(response)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not reported as a JSON error.
            throw e
        } catch (e: Exception) {
            // Any other exception thrown above, including a failed local save, is reported as
            // JSON_SYNTAX_EXCEPTION with code 50001.
            DataWrapper(null, ResultStatus.JSON_SYNTAX_EXCEPTION, e.toString(), 50001)
        }
    }
}
