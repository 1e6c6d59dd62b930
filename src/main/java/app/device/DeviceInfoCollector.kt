/*
 * Fills a support-ticket request with the stored user id, platform, app version and build, OS
 * release, device model and ANDROID_ID, then sends it through ApiService.createSupportTicket. The
 * reply is turned into a DataWrapper by the inherited parsePlaceOrderResponse.
 */
package app.device

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import model.CreateTicketRequest
import android.content.Context
import android.os.Build
import android.provider.Settings
import api.model.EventBus
import app.base.OrderRepository
import app.network3.ApiService
import app.network3.DataWrapper
import app.network3.ResultStatus

class DeviceInfoCollector(
    private val appContext: Context,
    private val service:ApiService,
    private val provider:DataStore<Preferences>,
    eventBus: EventBus
) : OrderRepository(eventBus) {

    suspend fun collectDeviceInfo(refreshCoroutine: CreateTicketRequest): DataWrapper<Any?> {
        val storedUserId = getStoredUserId(provider)
        // -1 means no user id is stored
        refreshCoroutine.setUserId(if (storedUserId != -1) storedUserId.toString() else null)
        refreshCoroutine.setPlatform()
        refreshCoroutine.setAppVersion()
        refreshCoroutine.setAppBuild()
        refreshCoroutine.setOsVersion(Build.VERSION.RELEASE)
        refreshCoroutine.setDeviceModel(Build.MODEL)
        refreshCoroutine.setDeviceId(Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID))
        // Any exception thrown by the call or the parsing is caught here. It comes back as a
        // DataWrapper with no data, status JSON_SYNTAX_EXCEPTION and code 50001, so this method
        // returns a result instead of throwing.
        return try {
            parsePlaceOrderResponse(service.createSupportTicket(refreshCoroutine))
        }catch (e:Exception){
            return DataWrapper(null, status = ResultStatus.JSON_SYNTAX_EXCEPTION, code = 50001)
        }
    }
}
