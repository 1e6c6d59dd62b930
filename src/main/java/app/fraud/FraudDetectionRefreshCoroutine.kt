/*
 * Loads the stored record on the storage context and refetches it from the API when none exists or
 * it is past the session timeout. Any exception during the fetch is logged and yields null. A
 * non-null result that differs from the store's cachedData is cached and written to preferences as
 * JSON.
 */
package app.fraud

import app.challenge.ChallengeEvent
import app.ui.callbacks.ComposeUiUtils
import app.ui.common.PersistedInstallationEntryBuilder
import app.util2.AppUtils
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar

class FraudDetectionRefreshCoroutine(private val store: FraudDetectionDataStore) {
    suspend fun run(): FraudDetectionData? {
        val storage = store.storage
        var data = withContext(storage.context) { ReadStoredDataCoroutine(storage).run() }
        // Fetch new data when nothing is stored or the stored data has expired
        if (data == null || Calendar.getInstance().timeInMillis - data.timestamp > FraudDetectionData.SESSION_TIMEOUT_MILLIS) {
            val fetched = runCatching {
                // The stale or null record is passed into the request body. An unsuccessful
                // response or an unparsable body gives null without logging.
                store.client.execute(store.requestFactory.buildRequestBody(data))
                    .takeIf { it.successful }
                    ?.let { ComposeUiUtils.parseResponseBody(it) }
                    ?.let { MenuCategory.parse(it) }
            }.getOrElse {
                AppUtils.sendWithDefaults(store.logger, ChallengeEvent.FRAUD_DETECTION_API_FAILURE, PersistedInstallationEntryBuilder.toStripeException(it))
                null
            }
            // Once a fetch was attempted, its result replaces the stale record, so a failed fetch
            // returns null rather than the old data.
            data = fetched
        }
        // Equality checks all four fields, so a record with a new timestamp is always persisted
        // again.
        if (data != null && data != store.cachedData) {
            store.cachedData = data
            // SharedPreferences.apply() returns at once and writes in the background.
            storage.preferences.value.edit().putString("key_fraud_detection_data", JSONObject()
                .put("guid", data.guid)
                .put("muid", data.muid)
                .put("sid", data.sid)
                .put("timestamp", data.timestamp)
                .toString()
            ).apply()
        }
        return data
    }
}
