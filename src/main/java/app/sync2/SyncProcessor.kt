package app.sync2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import api.model.EventBus
import androidx.datastore.preferences.core.edit
import app.base.OrderRepository
import app.base.UserInfoSaver
import app.model2.RegistrationApiRequest
import app.model2.RegistrationApiResponse
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus
import local.LocalDao

/**
 * Registration's repository: creates the account, then keeps the new customer signed in as a
 * sign-in does; checks whether an email is still free.
 */
class SyncProcessor(
    private val service: ApiService,
    private val localDao: LocalDao,
    private val dataStore: DataStore<Preferences>,
    eventBus: EventBus
) : OrderRepository(eventBus) {

    suspend fun signup(request: RegistrationApiRequest): DataWrapper<*> = sync(request)

    suspend fun verifyEmail(email: String): DataWrapper<*> = transform(email)

    /** Sends the registration; a created customer is saved with its token. */
    suspend fun sync(request: RegistrationApiRequest?): DataWrapper<*> = try {
        val response = service.register(request ?: RegistrationApiRequest())
        val customer: RegistrationApiResponse? = response.body()?.data
        if (response.isSuccessful && customer != null) {
            saveAccessToken(dataStore, customer.accessToken)
            saveLoginStatus(dataStore, true)
            saveCustomer(dataStore, customer)
            // The greeting reads the new customer's name from the preferences, as a sign-in leaves it.
            dataStore.edit { UserInfoSaver(customer).save(it) }
            saveUserOnboardedStatus(dataStore, true)
        }
        // A refused sign-up is a failure for the result observer, which moves on for any SUCCESS status.
        parsePlaceOrderResponse<RegistrationApiResponse>(response).let { if (response.isSuccessful) it else it.copy(status = ResultStatus.FAILED) }
    } catch (e: Exception) {
        // No answer (unreachable, unreadable): no message, so the form's status line shows its server-error text.
        DataWrapper(null, ResultStatus.JSON_SYNTAX_EXCEPTION, null, 50001)
    }

    suspend fun transform(email: String?): DataWrapper<*> = try {
        parsePlaceOrderResponse<Any>(service.verifyEmail(email ?: ""))
    } catch (e: Exception) {
        DataWrapper(null, ResultStatus.JSON_SYNTAX_EXCEPTION, e.toString(), 50001)
    }
}
