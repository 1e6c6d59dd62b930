/*
 * Turns HTTP replies into DataWrapper results and reads and writes single preference keys in a
 * DataStore, and it can also cache wrappers for menu items. The untyped context field means
 * something different for each constructor: an Android Context for menu wrapping, an EventBus for
 * the app-update event raised while parsing replies, or a two-slot IntArray that setRange reuses.
 * The cache field is shared the same way: it holds either the log tag string set by the EventBus
 * constructor or the map of menu wrappers. A method works only on an object built with the
 * constructor it needs, since each method casts context or cache to the type it uses. Error
 * replies are parsed in stages, first as ServerError and then as BaseServerError, before a fixed
 * fallback message is used.
 */
package app.base

import android.content.Context
import android.view.MenuItem
import api.model.BaseServerError
import api.model.DuplicateOrderServerError
import api.model.EventBus
import api.model.ServerError
import androidx.collection.SimpleArrayMap as KeyValueMap
import app.constants.CartEvent
import app.constants.ErrorCode
import app.constants.PreferenceKeys
import kotlinx.coroutines.flow.first as firstFlowValue
import kotlinx.coroutines.flow.firstOrNull as firstFlowValueOrNull
import app.http.ApiResponse
import app.loyalty2.OrderConfirmationData
import app.http.body
import app.http.errorBody
import app.http.rawResponse
import androidx.core.internal.view.SupportMenuItem as WrappableMenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import app.model2.RegistrationApiResponse
import app.network3.BaseListResponse
import app.network3.BaseResponse
import app.network3.DataWrapper
import app.network3.ResultStatus
import androidx.datastore.core.DataStore as PreferenceStore
import androidx.datastore.preferences.core.Preferences as Attributes
import androidx.datastore.preferences.core.edit as editValues
import app.dynamictext.DynamicTextCache
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.LogUtil
import com.google.firebase.analytics.ktx.ParametersBuilder as zzi
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale

abstract class OrderRepository {
    /**
     * Holds either the log tag or the menu wrapper map. Every LogUtil call and getText cast it to
     * String, so the logging paths depend on the EventBus constructor having set it.
     */
    var cache: Any? = null
    val context: Any

    constructor(context: Context) {
        this.context = context
    }

    /**
     * The tag is taken from OrderRepository itself, not from the runtime subclass, so every
     * subclass logs under the same name.
     */
    constructor(eventBus: EventBus) {
        this.context = eventBus
        this.cache = OrderRepository::class.java.simpleName
    }

    constructor() {
        // This is the buffer that setRange fills and returns.
        this.context = IntArray(2)
    }


    open fun getLimits(sex: Int): IntArray? = null

    open fun getBounds(sex: Int): IntArray? = null

    @Suppress("UNCHECKED_CAST")
    open fun wrapMenuItem(item: MenuItem): MenuItem? {
        // Only SupportMenuItem instances get wrapped; any other MenuItem comes back unchanged.
        return if (item is WrappableMenuItem) {
            val wrappable: WrappableMenuItem = item
            // The map is created on the first wrap, so repeated calls for the same item return the
            // same wrapper instance instead of building a new one.
            if (cache == null) {
                cache = KeyValueMap<WrappableMenuItem, MenuItem>()
            }
            var wrapped: MenuItem? = (cache as KeyValueMap<WrappableMenuItem, MenuItem>).get(wrappable)
            if (wrapped == null) {
                // The wrapper is built from context cast to Context, so this path needs the
                // Context constructor.
                wrapped = MenuItemWrapper(context as Context, wrappable)
                (cache as KeyValueMap<WrappableMenuItem, MenuItem>).put(wrappable, wrapped)
            }
            wrapped
        } else {
            item
        }
    }

    open fun setRange(start: Int, end: Int): IntArray? {
        // Negative bounds and empty ranges are rejected, but start greater than end is allowed:
        // setRange(5, 2) returns [5, 2].
        if (start < 0 || end < 0 || start == end) {
            return null
        }

        // The same array is written on every call, so an array returned earlier changes too. After
        // a = setRange(1, 3), a call to setRange(4, 6) leaves a holding [4, 6].
        val range = context as IntArray
        range[0] = start
        range[1] = end
        return range
    }

    open suspend fun getStoredLocation(dataStore: PreferenceStore<Attributes>): CurrentLocationInfo? {
        try {
            // first() takes one snapshot of the stored preferences and suspends until the
            // DataStore emits it.
            dataStore.data.firstFlowValue().let { attr ->
                val current = attr.get(PreferenceKeys.locationInfoKey) ?: ""
                // A missing key becomes "", which returns null without parsing. Only IOException
                // is caught here, so a Gson JsonSyntaxException from bad stored JSON reaches the
                // caller.
                return if (current.length > 0) {
                    Gson().fromJson(current, CurrentLocationInfo::class.java)
                } else {
                    null
                }
            }
        } catch (e: IOException) {
            // After logging, control falls through to the final return null.
            LogUtil.d(cache as String, "Data store getting location failed")
        }
        return null
    }


    /**
     * A null cache throws the exception below. If cache holds the menu map, the cast throws
     * ClassCastException instead.
     */
    open fun getText(): String {
        return cache as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    open suspend fun getStoredUserId(dataStore: PreferenceStore<Attributes>): Int {
        try {
            // A return of -1 means no stored id, and a failed read gives the same -1.
            dataStore.data.firstFlowValue().let { attr ->
                return attr.get(PreferenceKeys.userIdKey) ?: -1
            }
        } catch (e: IOException) {
            LogUtil.d(cache as String, "Data store getting user id failed")
        }
        return -1
    }

    /**
     * Both a null store and a flow that completes without emitting give "". There is no try block,
     * so an IOException here reaches the caller.
     */
    open suspend fun getStoredString(dataStore: PreferenceStore<Attributes>?): String {
        dataStore?.data?.firstFlowValueOrNull()?.run {
            return get(PreferenceKeys.accessTokenKey) ?: ""
        }
        return ""
    }

    open suspend fun saveUserOnboardedStatus(
        dataStore: PreferenceStore<Attributes>,
        completed: Boolean
    ) {
        try {
            // editValues applies the change as one transaction and suspends until it is written.
            dataStore.editValues {
                it[PreferenceKeys.userOnBoardedJustNowKey] = completed ?: false
            }
        } catch (e: IOException) {
            LogUtil.d(
                cache as String,
                "Data store user on boarded message status insertion failed"
            )
        }
    }

    open suspend fun saveCustomer(
        dataStore: PreferenceStore<Attributes>,
        customerDetail: RegistrationApiResponse
    ) {
        try {
            // The whole customer is serialized to a single JSON string under one key, replacing
            // any earlier value.
            dataStore.editValues {
                val gson = Gson()
                val customerDetailJsonString = gson.toJson(customerDetail)
                it[PreferenceKeys.customerInfoKey] = customerDetailJsonString
            }
        } catch (e: IOException) {
            LogUtil.d(cache as String, "Data store customer insertion failed")
        }
    }

    open suspend fun saveAccessToken(
        dataStore: PreferenceStore<Attributes>,
        accessToken: String?
    ) {
        try {
            // A null token is stored as "". getStoredString returns the same "" for a missing key,
            // so a reader cannot tell the two cases apart.
            dataStore.editValues { it[PreferenceKeys.accessTokenKey] = accessToken ?: "" }
        } catch (e: IOException) {
            LogUtil.d(cache as String, "Data store access token insertion failed")
        }
    }

    open suspend fun saveLoginStatus(
        dataStore: PreferenceStore<Attributes>,
        isLoggedIn: Boolean
    ) {
        try {
            dataStore.editValues { it[PreferenceKeys.isLoggedInKey] = isLoggedIn ?: false }
        } catch (e: IOException) {
            LogUtil.d(cache as String, "Data store login status insertion failed")
        }
    }

    open suspend fun saveRegistrationAnimation(
        dataStore: PreferenceStore<Attributes>,
        shouldShow: Boolean
    ) {
        try {
            dataStore.editValues { it[PreferenceKeys.showOnBoardedAnimationKey] = shouldShow ?: false }
        } catch (e: IOException) {
            LogUtil.d(
                cache as String,
                "Data store registration animation insertion failed"
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    open suspend fun <T> parsePlaceOrderResponse(response: ApiResponse<*>): DataWrapper<T> {

        // The header value is parsed with toInt(), which is not guarded, so a non-numeric value
        // throws NumberFormatException. An X-App-Upgrade value of 412 emits 412; a missing header
        // gives 0 and nothing is emitted.
        val forceUpdateVersionCode =
            response.rawResponse.headers().values("X-App-Upgrade".lowercase(Locale.ROOT))
                .firstOrNull()?.toInt() ?: 0

        // The event is emitted before the success check, so it fires for both successful and error
        // replies. The cast needs the EventBus constructor.
        if (forceUpdateVersionCode > 0) {
            (context as EventBus).emit(
                CartEvent.SHOW_APP_UPDATE_DIALOG,
                forceUpdateVersionCode
            )
        }

        if (response.rawResponse.isSuccessful) {
            // Read as any reply's data: every call's reply comes through here, not only orders.
            val data = (response.body as BaseResponse<*>?)?.getData()
            // A null body or null data gives PARSING_FAILED, carrying the HTTP reason phrase and
            // status code.
            if (data != null) {
                @Suppress("UNCHECKED_CAST")
                return DataWrapper(
                    data = data, status = ResultStatus.SUCCESS, code = response.rawResponse.code()
                ) as DataWrapper<T>
            } else {
                return DataWrapper(
                    status = ResultStatus.PARSING_FAILED,
                    message = response.rawResponse.message(),
                    code = response.rawResponse.code()
                )
            }
        } else {
            // The error body is read once into bodyString, and every later parse attempt,
            // including the fallbacks, uses this copy.
            val bodyString = response.errorBody?.string()
            var message = ""

            try {
                // Most branches here set status SUCCESS even though the call failed. Callers tell
                // errors apart by code, message, customErrorObject and errorCodeInternal; only 408
                // and the catch paths use another status.
                val result: DataWrapper<T> = when (response.rawResponse.code()) {
                    409 -> {
                        // Gson returns null for a null or empty body, which is turned into a
                        // JsonParseException so the catch path takes over.
                        val dupErrObj = Gson().fromJson(
                            bodyString,
                            DuplicateOrderServerError::class.java
                        ) ?: throw JsonParseException("Empty error body")
                        // The duplicate-error payload is passed back as the wrapper's data, with
                        // an unchecked cast to T.
                        DataWrapper(
                            data = dupErrObj.getData() as T?,
                            status = ResultStatus.SUCCESS,
                            message = dupErrObj.getMessage(),
                            code = response.rawResponse.code()
                        )
                    }

                    // A 408 reply is never parsed, and its result carries no message.
                    408 -> {
                        DataWrapper(
                            status = ResultStatus.REQUEST_TIMEOUT, code = response.rawResponse.code()
                        )
                    }

                    422 -> {
                        val messageObj =
                            Gson().fromJson(bodyString, ServerError::class.java)
                                ?: throw JsonParseException("Empty error body")
                        // The default message for code 500 must be filled in before message is
                        // read on the next lines.
                        fillDefaultErrorMessage(messageObj)
                        // Only the first entry of data is checked. With entries [invalid phone,
                        // user_exists], the result is OTHER_FIELD_ERRORS.
                        val loginErrorObj = messageObj.data?.firstOrNull()?.getError()
                        message = messageObj.message ?: "Something went wrong"
                        if (loginErrorObj != null && loginErrorObj.getCode() == "user_exists") {
                            DataWrapper(
                                message = message,
                                status = ResultStatus.SUCCESS,
                                code = response.rawResponse.code(),
                                customErrorObject = messageObj.messages,
                                errorCodeInternal = ErrorCode.USER_EXISTS
                            )
                        } else {
                            DataWrapper(
                                message = message,
                                status = ResultStatus.SUCCESS,
                                code = response.rawResponse.code(),
                                customErrorObject = messageObj.messages,
                                errorCodeInternal = ErrorCode.OTHER_FIELD_ERRORS
                            )
                        }
                    }

                    else -> {
                        // Every other status is parsed the same way but gets no internal error
                        // code.
                        val messageObj =
                            Gson().fromJson(bodyString, ServerError::class.java)
                                ?: throw JsonParseException("Empty error body")
                        fillDefaultErrorMessage(messageObj)
                        DataWrapper(
                            message = messageObj.message ?: "Something went wrong",
                            status = ResultStatus.SUCCESS,
                            customErrorObject = messageObj.messages,
                            code = response.rawResponse.code()
                        )
                    }
                }
                // The analytics event is logged for every branch above, including 408 and 409.
                val analytics = Firebase.analytics
                val params = zzi()
                params.param("error_code", response.rawResponse.code().toString())
                // An empty or null message is replaced with placeholder text, so the error_message
                // parameter is never blank.
                val resultMessage = result.message ?: ""
                params.param(
                    "error_message",
                    if (resultMessage.length != 0) resultMessage else "Server messages is null or empty"
                )
                analytics.logEvent("place_order_failed", params.bundle)
                return result
            } catch (e: JsonParseException) {
                // Gson's JsonSyntaxException extends JsonParseException, so malformed JSON ends up
                // here as well as the empty-body throws above.
                LogUtil.e(cache as String, "errorMessageParsing: failed", e)
                try {
                    // For a null or empty body, fromJson returns null, and the getCode() call on
                    // it throws NullPointerException. The generic catch below then supplies the
                    // fixed message.
                    val baseErr = Gson().fromJson(
                        bodyString,
                        BaseServerError::class.java
                    )
                    val code = baseErr.getCode()
                    // This checks the code inside the body, not the HTTP status. The catch path
                    // also reports status FAILED, unlike the branches above.
                    if (code != null && code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        // Server errors show the generic error message.
                        baseErr.setMessage(DynamicTextCache.latest?.genericErrorMessage ?: "Something went wrong")
                    }
                    val analytics = Firebase.analytics
                    val params = zzi()
                    params.param("error_code", response.rawResponse.code().toString())
                    params.param("error_message", baseErr.getMessage() ?: "")
                    analytics.logEvent("place_order_failed", params.bundle)
                    return DataWrapper(
                        status = ResultStatus.FAILED,
                        message = baseErr.getMessage(),
                        code = response.rawResponse.code()
                    )
                } catch (e: Exception) {
                    // This is the last resort, used when the body is not valid JSON for either
                    // error type. It logs the same event with a fixed message.
                    val analytics = Firebase.analytics
                    val params = zzi()
                    params.param("error_code", response.rawResponse.code().toString())
                    params.param("error_message", "Something went wrong")
                    analytics.logEvent("place_order_failed", params.bundle)
                    return DataWrapper(
                        status = ResultStatus.FAILED,
                        message = "Something went wrong",
                        code = response.rawResponse.code()
                    )
                }
            }

        }
    }

    @Suppress("UNCHECKED_CAST")
    open suspend fun parseOrderListResponse(response: ApiResponse<*>): DataWrapper<Any> {

        // The upgrade header is handled exactly as in parsePlaceOrderResponse, including the
        // unguarded toInt().
        val forceUpdateVersionCode =
            response.rawResponse.headers().values("X-App-Upgrade".lowercase(Locale.ROOT))
                .firstOrNull()?.toInt() ?: 0

        if (forceUpdateVersionCode > 0) {
            (context as EventBus).emit(
                CartEvent.SHOW_APP_UPDATE_DIALOG,
                forceUpdateVersionCode
            )
        }

        if (response.rawResponse.isSuccessful) {
            // List replies fill listData instead of data.
            val data = (response.body as BaseListResponse<Any>?)?.getData()
            if (data != null) {
                return DataWrapper(
                    listData = data, status = ResultStatus.SUCCESS, code = response.rawResponse.code()
                )
            } else {
                return DataWrapper(
                    listData = null,
                    status = ResultStatus.PARSING_FAILED,
                    message = response.rawResponse.message(),
                    code = response.rawResponse.code()
                )
            }
        } else {
            val bodyString = response.errorBody?.string()
            try {
                // Unlike the order parser, this path has no per-status branches and logs no
                // analytics. A missing message becomes "" rather than the generic text.
                val messageObj =
                    Gson().fromJson(
                        bodyString,
                        ServerError::class.java
                    ) ?: throw JsonParseException("Empty error body")
                fillDefaultErrorMessage(messageObj)
                return DataWrapper(
                    message = messageObj.message ?: "",
                    status = ResultStatus.SUCCESS,
                    customErrorObject = messageObj.messages,
                    code = response.rawResponse.code()
                )
            } catch (e: JsonParseException) {
                LogUtil.e(cache as String, "errorMessageParsing: failed", e)
                try {
                    val baseErr = Gson().fromJson(
                        bodyString,
                        BaseServerError::class.java
                    )
                    // As in the order parser, a code of 500 inside the body swaps in the generic
                    // message before FAILED is returned.
                    val code = baseErr.getCode()
                    if (code != null && code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        // Server errors show the generic error message.
                        baseErr.setMessage(DynamicTextCache.latest?.genericErrorMessage ?: "Something went wrong")
                    }
                    return DataWrapper(
                        status = ResultStatus.FAILED,
                        message = baseErr.getMessage(),
                        code = response.rawResponse.code()
                    )
                } catch (e: Exception) {
                    // This path is reached when neither error shape parses, for example when the
                    // body is HTML or empty.
                    return DataWrapper(
                        status = ResultStatus.FAILED,
                        message = "Something went wrong",
                        code = response.rawResponse.code()
                    )
                }
            }
        }
    }


    // The names under which the compiled resume states of this class (app/base/*Continuation.java:
    // LoadContinuation, RefreshContinuation, ...) call its suspend functions.
    suspend fun load(dataStore: PreferenceStore<Attributes>?): String = getStoredString(dataStore)

    /**
     * Each wrapper forwards its arguments unchanged, so defaults and failure handling are those of
     * the method it calls; refresh returns -1 when no user id is stored.
     */
    suspend fun refresh(dataStore: PreferenceStore<Attributes>): Int = getStoredUserId(dataStore)

    suspend fun sync(dataStore: PreferenceStore<Attributes>): CurrentLocationInfo? = getStoredLocation(dataStore)

    /**
     * Calling clear writes the given flag under the onboarded key; it does not remove anything.
     */
    suspend fun clear(dataStore: PreferenceStore<Attributes>, completed: Boolean) =
        saveUserOnboardedStatus(dataStore, completed)

    suspend fun reset(dataStore: PreferenceStore<Attributes>, isLoggedIn: Boolean) = saveLoginStatus(dataStore, isLoggedIn)

    suspend fun save(dataStore: PreferenceStore<Attributes>, shouldShow: Boolean) =
        saveRegistrationAnimation(dataStore, shouldShow)

    suspend fun update(dataStore: PreferenceStore<Attributes>, customerDetail: RegistrationApiResponse) =
        saveCustomer(dataStore, customerDetail)

    /**
     * Calling delete stores the token rather than removing it; passing null writes "".
     */
    suspend fun delete(dataStore: PreferenceStore<Attributes>, accessToken: String?) = saveAccessToken(dataStore, accessToken)

    /**
     * This wrapper fixes T to Any, so the 409 payload is returned untyped.
     */
    suspend fun submit(response: ApiResponse<*>): DataWrapper<Any> = parsePlaceOrderResponse(response)

    /**
     * Calling cancel parses a list reply; it does not change any order.
     */
    suspend fun cancel(response: ApiResponse<*>): DataWrapper<Any> = parseOrderListResponse(response)

    companion object {
        @JvmStatic
        fun fillDefaultErrorMessage(serverError: ServerError) {
            // The ServerError is changed in place, and only when its code is exactly 500; a 422
            // keeps the server's own text. If DynamicTextCache has no latest value, the literal
            // fallback text is used.
            val code = serverError.code
            if (code != null && code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                //if code is 500 then we'll show the generic error message.
                val message = DynamicTextCache.latest?.genericErrorMessage ?: "Something went wrong"
                serverError.message = message
            }
        }
    }
}
