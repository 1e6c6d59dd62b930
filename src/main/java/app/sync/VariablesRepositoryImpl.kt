/*
 * Provides dynamic text variables either from the single cached DynamicText row or from the API,
 * depending on isSyncDue. isSyncDue reads the login flag and last sync time from the shared
 * preferences DataStore. A network fetch writes the upgrade header code, replaces the cached row
 * with the body data as JSON, and records the sync time and Stripe flag. Both paths return through
 * parsePlaceOrderResponse, so callers get the same DataWrapper shape either way.
 */
package app.sync

import androidx.datastore.preferences.core.edit as y
import androidx.datastore.core.DataStore as g_2
import kotlinx.coroutines.flow.first as J
import androidx.datastore.preferences.core.Preferences as b_2
import android.os.CancellationSignal
import app.base.OrderRepository
import app.constants.PreferenceKeys
import app.dynamictext.VariablesApiResponse
import app.network3.ApiService
import app.network3.BaseResponse
import app.network3.DataWrapper
import app.network3.ResultStatus
import app.variables.DynamicTextQuery
import app.variables.VariableDao
import app.variables.VariablesDto
import api.model.EventBus
import com.welriro.welriro.android.app.util.LogUtil
import com.google.gson.Gson
import androidx.room.CoroutinesRoom as M_2
import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import androidx.room.RoomSQLiteQuery as A_2

class VariablesRepositoryImpl(
    private val apiService: ApiService,
    private val variableDao: VariableDao,
    private val dataStore: g_2<b_2>,
    eventBus: EventBus,
) : OrderRepository(eventBus) {

    private val logTag = "VariablesRepositoryImpl"

    suspend fun fetchVariables(): DataWrapper<VariablesApiResponse> {
        val gson = Gson()
        // When no sync is due, the result is rebuilt from the locally stored JSON instead of
        // calling the API.
        if (!isSyncDue()) {
            val query =
                A_2.acquire("SELECT * FROM DynamicText", 0)
            val cancellationSignal = CancellationSignal()
            // Runs DynamicTextQuery against variableDao.db outside a transaction through Room's
            // coroutine executor.
            val localData =
                M_2.execute(
                    variableDao.db,
                    false,
                    cancellationSignal,
                    DynamicTextQuery(variableDao, query)
                )
            val w = gson.fromJson(localData.apiData, VariablesApiResponse::class.java)
            // A synthetic 200 okhttp Response lets retrofit2.Response.success wrap the cached
            // data, so it parses like a real network reply.
            val response = Response.Builder().code(200)
                .message("OK")
                .protocol(okhttp3.Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build())
                .build()
            return parsePlaceOrderResponse<VariablesApiResponse>(retrofit2.Response.success(BaseResponse(200, w), response))
        } else {
            try {
                val response = apiService.getAppVariables()
                // Extract and save app_update_code from headers
                dataStore.y(AppUpgradeHeaderFetcher(response))
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    data?.let {
                        // Clearing before inserting keeps one row, which the cached path reads
                        // back; a null body leaves the old row in place.
                        variableDao.clearVariables()
                        val jsonString = gson.toJson(it)
                        variableDao.insertVariables(VariablesDto(0, apiData = jsonString))
                    }
                    // Separate IOException guards keep a failed sync-time write from skipping the
                    // Stripe write or turning a successful fetch into an error.
                    try {
                        dataStore.y(SyncTimeInsertion())
                    } catch (e: IOException) {
                        LogUtil.d(logTag, "Data store sync time insertion failed")
                    }
                    try {
                        dataStore.y(StripeUserInsertion(response))
                    } catch (e: IOException) {
                        LogUtil.d("Stripe_User", "Data store isStripeUser  insertion failed")
                    }
                }
                return parsePlaceOrderResponse<VariablesApiResponse>(response)
            } catch (e: Exception) {
                return DataWrapper(
                    null,
                    status = ResultStatus.JSON_SYNTAX_EXCEPTION,
                    code = 50001
                )
            }
        }
    }

    private suspend fun isSyncDue(): Boolean {
        var syncDue = false
        try {
            // Users who are not logged in always hit the network and never use the cache.
            if (dataStore.data.J()[PreferenceKeys.isLoggedInKey] != true)
                return true

            // fetching last sync time
            val flag = -1L
            // A missing timestamp becomes -1. For example, 3,540,000 ms since the last sync is
            // below 3,600,000, so the cache is used, while exactly 3,600,000 ms makes a sync due.
            val lastSyncTime =
                dataStore.data.J()[PreferenceKeys.lastDynamicTextApiSyncTimeKey]
                    ?: flag

            // fetching current time
            val currentTime = System.currentTimeMillis()

            // calculating time difference: due when never synced or at least an hour ago
            syncDue = lastSyncTime == flag || currentTime - lastSyncTime >= 3600000L
        } catch (e: IOException) {
            // A read failure leaves syncDue false, so the cached path is taken.
            LogUtil.d(logTag, "Data store getting last sync failed")
        }
        return syncDue
    }


}
