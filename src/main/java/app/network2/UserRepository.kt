/*
 * Wraps the user-account API calls and keeps the stored copy of the customer in step with what the
 * server returns. The API-calling methods read the access token, and usually the user id, from the
 * injected preferences DataStore and call ApiService. When the body carries customer data, some of
 * them write it back to preferences and pass the response to cacheResponse for the local database.
 * They then map the Retrofit response to a DataWrapper. Exceptions inside their try blocks become
 * JSON_SYNTAX_EXCEPTION with code 50001, or FAILED for the QR download, which builds its own
 * Retrofit client on each call.
 */
package app.network2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import api.model.EventBus
import app.base.OrderRepository
import app.cart.dao.DeleteAllTask
import app.constants.PreferenceKeys
import local.LocalDao
import app.database.runDatabaseTask
import app.mapper.buildAddressRequest
import menu.RecentOrderApiRequest
import app.model.UpdateUserApiRequest
import app.model.UpdateUserDefaultPaymentApiRequest
import app.model.UpdateUserPasswordRequest
import app.model2.RegistrationApiResponse
import app.network3.ApiHost
import app.network3.ApiService
import app.network3.BaseResponse
import app.network3.DataWrapper
import app.network3.FileApi
import app.network3.ResultStatus
import app.persistence.runDatabaseWrite
import rewards.QrCodeDTO
import app.tasks.CallableTask
import app.ui.checkout.DeliveryFee2
import com.welriro.welriro.android.app.util.CurrentUserInfo
import com.welriro.welriro.android.app.util.LogUtil
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The EventBus is only handed to OrderRepository; the API service, the DAO and the DataStore are
 * kept for the methods below.
 */
class UserRepository @Inject constructor(
    private val service: ApiService,
    private val dao: LocalDao,
    private val dataStore: DataStore<Preferences>,
    eventBus: EventBus
) : OrderRepository(eventBus), ProfileRepository {

    private val TAG = UserRepository::class.java.simpleName

    // Save customer data to data-store
    suspend fun saveCustomerToDataStore(dataStore: DataStore<Preferences>, customer: RegistrationApiResponse) {
        // The whole customer is stored as one JSON string under customerInfoKey, replacing any
        // earlier value. Only IOException is caught here, so any other exception reaches the
        // caller.
        try {
            dataStore.edit { preferences ->
                preferences[PreferenceKeys.customerInfoKey] = Gson().toJson(customer)
            }
        } catch (exception: IOException) {
            // A failed write is only logged, so the caller carries on as if it had been saved.
            LogUtil.d(TAG, "Data store customer data updation failed")
        }
    }

    // Make API call to update default payment
    override suspend fun submitRequest(defaultPaymentType: String): DataWrapper<Any?> {
        // Token and customer JSON come from the same single snapshot of preferences.
        val firstValue = dataStore.data.first()
        // A missing token becomes an empty string, and the request is still sent with it.
        val token = firstValue[PreferenceKeys.accessTokenKey] ?: ""
        val customerJson: String = firstValue[PreferenceKeys.customerInfoKey] ?: ""
        // Gson returns null for an empty string, so a customer that was never stored gives 50001
        // before any network call. This line is outside the try, so malformed JSON throws out of
        // the method.
        val customerInfo = Gson().fromJson(customerJson, CurrentUserInfo::class.java)
            ?: return DataWrapper(data = null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        // Name, email and phone are copied from the cached customer, so only the default payment
        // type differs from what is stored.
        val request = UpdateUserDefaultPaymentApiRequest(
            token, customerInfo.firstName, customerInfo.lastName,
            customerInfo.email, customerInfo.phone, defaultPaymentType
        )
        try {
            val response = service.updateUserDefaultPayment(
                customerInfo.id,
                request
            )
            val responseData: RegistrationApiResponse? = response.body()?.getData()

            // Save customer data to data-store
            if (responseData != null) {
                saveCustomerToDataStore(dataStore, responseData)
                saveCustomer(dataStore, responseData)
            }

            // cacheResponse also checks that the HTTP status is successful, while the saves above
            // depend only on a non-null body.
            cacheResponse(response)

            return parsePlaceOrderResponse(response)
        } catch (exception: Exception) {
            return DataWrapper(data = null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    // Make API call to fetch customer data and push it to data store
    override suspend fun syncCustomer() : DataWrapper<Any?> {

        try {
            // Reading the id and token inside the try means a failed read also ends as 50001.
            val userId = getStoredUserId(dataStore)
            val accessToken = getStoredString(dataStore)

            val response = service.getUser(userId.toString(), accessToken)
            val responseData: RegistrationApiResponse? = response.body()?.getData()

            // Save customer data to data-store
            if (responseData != null) {
                // Unlike the payment and profile updates, only saveCustomer runs here, not
                // saveCustomerToDataStore.
                saveCustomer(dataStore, responseData)
            }

            // This edit runs whether or not the body held customer data.
            dataStore.edit(MenuEditor(response))

            cacheResponse(response)

            return parsePlaceOrderResponse(response)
        } catch (exception: Exception) {
            return DataWrapper(data = null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    // Make an API call to reset the password
    suspend fun submitRequest(updateUserPasswordRequest: UpdateUserPasswordRequest) : DataWrapper<Any?> {
        // The token is read outside the try, so a failure here propagates instead of becoming
        // 50001.
        val token = getStoredString(dataStore)
        // This mutates the caller's request object before it is sent.
        updateUserPasswordRequest.setToken(token)
        try {
            val userId = getStoredUserId(dataStore)
            val response = service.updateUserPassword(userId, updateUserPasswordRequest)
            return parsePlaceOrderResponse(response)
        } catch (exception: Exception) {
            return DataWrapper(data = null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    // Make an API call to update user info
    suspend fun updateProfile(updateUserApiRequest: UpdateUserApiRequest): DataWrapper<Any?> {
        val token = getStoredString(dataStore)
        updateUserApiRequest.setToken(token)
        try {
            val userId = getStoredUserId(dataStore)
            val response = service.updateUser(userId, updateUserApiRequest)
            val responseData: RegistrationApiResponse? = response.body()?.getData()

            // Save customer data to data-store
            if (responseData != null) {
                // The first name home greets with, as a sign-in keeps it (the first commit's UserInfoSaver).
                dataStore.edit { app.base.UserInfoSaver(responseData).save(it) }
                // Three separate edits run in order: the UserInfoSaver one above, then the JSON,
                // then saveCustomer. A failure part-way can leave the earlier ones applied.
                saveCustomerToDataStore(dataStore, responseData)
                saveCustomer(dataStore, responseData)
            }

            cacheResponse(response)
            return parsePlaceOrderResponse(response)
        } catch (exception: Exception) {
            return DataWrapper(data = null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    // Clear the stored preferences and the local database
    suspend fun clearPersistentData() {
        // The two values are read before the reset so they can be passed into it; either is null
        // if it was never stored.
        val prevPreferences: Preferences = dataStore.data.first()
        val gestureGuidelineShown = prevPreferences[PreferenceKeys.gestureGuidelineShownKey]
        val storedSelectedLocationInfo = prevPreferences[PreferenceKeys.locationInfoKey]
        dataStore.edit(
            ResetPreferencesEffect(
                gestureGuidelineShown,
                storedSelectedLocationInfo
            )
        )
        // The two database tasks run one after the other, after the preferences edit has finished.
        dao.database.runDatabaseTask(
            DeleteAllTask(dao, 1)
        )

        dao.database.runDatabaseTask(
            CallableTask(dao, 1)
        )

        // There is no try here, so if any step throws, this log is skipped and the exception
        // reaches the caller.
        LogUtil.d(TAG, "Persistent cleared")
    }

    /**
     * Sends the stored token to service.logout and maps the reply with parsePlaceOrderResponse.
     */
    suspend fun loadCustomer() : DataWrapper <Any?>{
        try {
            val token = getStoredString(dataStore)
            val response = service.logout(token)
            return parsePlaceOrderResponse(response)
        }
        catch (exception: Exception) {
            return DataWrapper(data = null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    suspend fun fetchOrder(recentOrderApiRequest: RecentOrderApiRequest) : DataWrapper<Any?> {
        try {
            val accessToken = getStoredString(dataStore)

            // Only the limit is taken from the request; the reply is mapped with
            // parseOrderListResponse.
            val response = service.getRecentItems(recentOrderApiRequest.limit, accessToken)

            return parseOrderListResponse(response)
        }
        catch (exception: Exception) {
            return DataWrapper(data = null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }

    // Download the QR code image with a dedicated client and read its expiry header
    suspend fun fetchQrCode(): DataWrapper<Any?> {
        try {

            val CONNECTION_TIME_OUT = 10L
            val logging = HttpLoggingInterceptor()
            // Level.NONE makes this interceptor log nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE

            // A new client and Retrofit instance are built on every call, separate from the
            // injected service.
            val httpClient = OkHttpClient.Builder()

            httpClient.apply {
                // The constant is read as seconds, so each timeout is 10 seconds.
                connectTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                readTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                writeTimeout(CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                // Interceptors run in the order they are added, so DeleteAccountBlock sees the
                // request before the logging interceptor.
                addInterceptor(DeleteAccountBlock())
                addInterceptor(logging)
            }

            val retrofit = Retrofit.Builder().apply {
                client(httpClient.build())
                baseUrl(ApiHost.baseUrl)
                val gsonInstance = Gson()
                addConverterFactory(GsonConverterFactory.create(gsonInstance))
            }

            val fileApi = retrofit.build().create(FileApi::class.java)

            var result: Bitmap? = null

            // The full URL is baseUrl plus the path, and Retrofit requires baseUrl to end with
            // "/", so the two join without a missing slash.
            val uri = ApiHost.baseUrl + "users/qr-code?tip_amount=0"

            val token = getStoredString(dataStore)

            val response = fileApi.downloadFile(uri, token)

            // values() returns an empty list when there is no header, so firstOrNull gives a null
            // expiry.
            val expires = response.raw().headers.values("expires")

            when {
                // 401 is checked before isSuccessful and is the only status mapped to
                // REFRESH_TOKEN.
                response.raw().code == 401 ->  {
                    return DataWrapper(null, ResultStatus.REFRESH_TOKEN)
                }
                response.raw().isSuccessful -> {

                    val body = response.body()
                    if (body != null) {
                        // decodeStream returns null when the bytes are not an image, and that null
                        // bitmap is still wrapped as SUCCESS.
                        result = BitmapFactory.decodeStream(body.source().inputStream())
                        val qrCodeDTO = QrCodeDTO(result, expires.firstOrNull())
                        return DataWrapper(qrCodeDTO, ResultStatus.SUCCESS)
                    }
                    return DataWrapper(null, ResultStatus.FAILED)
                }
                else -> {
                    return DataWrapper(null, ResultStatus.FAILED)
                }
            }
        }
        catch (exception: Exception) {
            // Any exception, a 10-second timeout included, gives FAILED with no code.
            return DataWrapper(null, ResultStatus.FAILED)
        }
    }

    /**
     * Runs after the preference writes in three methods. The database is touched only on a
     * successful status with non-null data, which is converted by buildAddressRequest and written
     * through runDatabaseWrite.
     */
    suspend fun cacheResponse(response: Response<BaseResponse<RegistrationApiResponse>>) {
        if (response.raw().isSuccessful) {
            val responseData: RegistrationApiResponse? = response.body()?.getData()
            if (responseData != null) {
                val dto = responseData.buildAddressRequest()
                dao.database.runDatabaseWrite(DeliveryFee2(2, dao, dto))
            }
        }
    }

}
