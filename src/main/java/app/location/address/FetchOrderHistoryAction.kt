package app.location.address

import android.content.Context
import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryUIModel
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fetches the user's location list and order history.
 *
 * If no previous order history exists:
 *   - Fetches both the order history and locations in parallel.
 *   - If successful, caches the order history, maps the addresses to orders,
 *     and updates the location data.
 *   - Marks that the order history has been successfully loaded so we don’t
 *     fetch it again later.
 *
 * If an order history already exists:
 *   - Directly fetches only the location list.
 *   - Matches the returned addresses with the already loaded order history.
 *
 * If a server error occurs:
 *   - Shows an error message (either always or only when invoked from the Delivery tab).
 *   - Stops the loading spinner.
 */
class FetchOrderHistoryAction(
    val viewModel: LocationViewModel,
    val showErrors: Boolean,
    val context: Context,
    val locationInfo: CurrentLocationInfo
) {

    /**
     * The error is shown only on the Delivery tab or when showErrors is set, but fetchState always
     * records the failure. That way a silent failure is still visible to state observers.
     */
    private fun applyServerError(errorMessage: String) {
        if (viewModel.selectedTab.value == LocationTabs.DELIVERY || showErrors) {
            viewModel.serverErrorShown = true
            viewModel.onServerError.invoke(errorMessage)
        }
        viewModel.fetchState = Pair(true, errorMessage)
    }

    suspend fun invoke(scope: CoroutineScope) {
        /*
         If there is no internet, notify and stop
         */
        if (!viewModel.getInternetAvailableCallback()()) {
            viewModel.getNoInternetCallback()()
            return
        }
        // Clears any earlier failure state before a new fetch starts, so a stale error does not
        // outlive a retry.
        viewModel.fetchState = Pair(false, "")
        val dataStorePrefs = viewModel.dataStore.data.firstFlowValue()
        // A missing login key counts as logged out.
        val isLoggedIn = dataStorePrefs[PreferenceKeys.isLoggedInKey] ?: false

        // Logged-out users get no request. The spinner is stopped so it does not spin forever.
        if (!isLoggedIn) {
            viewModel.setAddressLoading(false)
            return
        }
        // Both async blocks are started before either is awaited, so the two requests run at the
        // same time. The order of the awaits does not change that.
        if (!viewModel.hasOrderHistory) {
            val deferred = scope.async {
                MenuCategory(
                    viewModel,
                    dataStorePrefs
                ).invoke()
            }
            val safeResult = scope.async {
                Challenge(
                    viewModel
                ).invoke()
            }
            val result = safeResult.await()
            val categoriesResult = deferred.await()
            val orderHistory = categoriesResult.data as OrderHistoryUIModel?

            if (result.status == ResultStatus.SUCCESS && result.code == 200 &&
                categoriesResult.status == ResultStatus.SUCCESS && categoriesResult.code == 200
            ) {
                // If both calls succeed but no order history comes back, hasOrderHistory stays
                // false. The next invoke then takes this full path again.
                if (orderHistory != null) { //Note verification was done to not set it as null
                    viewModel.hasOrderHistory = true
                    viewModel.orderHistoryState.value = orderHistory
                    val addresses = result.data as List<LocationDetails>? ?: emptyList()
                    viewModel.matchAddressesToOrders(
                        addresses,
                        orderHistory,
                        context,
                        locationInfo
                    )
                }
                viewModel.setAddressLoading(false)
            } else {
                // Uses the first non-empty message, checking the address result before the order
                // history result. If both are null or empty, the message is "".
                val errorMessage = result.message?.takeIf { it.isNotEmpty() }
                    ?: categoriesResult.message?.takeIf { it.isNotEmpty() }
                    ?: ""
                applyServerError(errorMessage)
                viewModel.setAddressLoading(false)
            }
        } else {
            // This is awaited at once, so it runs in sequence with the caller.
            val result = scope.async {
                FavTracker(
                    viewModel
                ).invoke()
            }.await()
            if (result.status == ResultStatus.SUCCESS && result.code == 200) {
                val addresses = result.data as List<LocationDetails>? ?: emptyList()
                viewModel.matchAddressesToOrders(
                    addresses,
                    viewModel.orderHistoryState.value,
                    context,
                    locationInfo
                )
            } else {
                val errorMessage = result.message?.takeIf { it.isNotEmpty() } ?: ""
                applyServerError(errorMessage)
            }
            // Runs on both success and failure, so the spinner always stops on this path.
            viewModel.setAddressLoading(false)
        }
    }
}
