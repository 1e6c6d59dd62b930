/*
 * Reads stored preferences once; for a logged-in user it sets the shared flag and returns the
 * order-history fetch result, otherwise it returns null.
 */
package app.location.address

import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import app.network3.DataWrapper
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import kotlin.jvm.internal.Ref

/**
 * Requests the user's order history when the user is logged in.
 */
class RequestOrderHistoryAction(
    private val flag: Ref.BooleanRef,
    private val viewModel: LocationViewModel
) {
    suspend fun invoke(): DataWrapper<*>? {
        val dataStorePrefs = viewModel.dataStore.data.firstFlowValue()
        val isLoggedIn: Boolean =
            dataStorePrefs[PreferenceKeys.isLoggedInKey] ?: false

        return if (isLoggedIn) {
            // The flag is only ever set to true here, never reset, so each caller passes a fresh
            // ref.
            flag.element = true // Set flag to true
            val apiRequest = OrderHistoryApiRequest(
                dataStorePrefs[PreferenceKeys.userIdKey].toString(),
                dataStorePrefs[PreferenceKeys.accessTokenKey]
            )
            viewModel.orderHistoryUseCase.fetchOrderHistory(apiRequest)
        } else {
            null
        }
    }
}
