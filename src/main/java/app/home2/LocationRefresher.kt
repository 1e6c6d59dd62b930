/*
 * Rebuilds the home screen state for the stored location. It parses the saved location JSON,
 * resolves it through locationUseCase when online and publishes the result into appBarColors. It
 * then starts a background cart update for that location and binds live cart total and count
 * states. The callback receives false when the location can't be read, and otherwise true only
 * when the published state is not ERROR.
 */
package app.home2

import androidx.lifecycle.viewModelScope
import app.analytics.LocationAnalytics
import app.cart.CartDerivedFlow
import app.constants.LoadState
import app.constants.PreferenceKeys
import app.home.state.HomeUiState
import app.state.toMutableState
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.LogUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class LocationRefresher(
    private val viewModel2: HomeViewModel,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val prefs = viewModel2.dataStore.data.first()
        val locJson = prefs[PreferenceKeys.locationInfoKey] ?: ""
        // A missing key skips parsing. Both that case and a parse exception give a null location,
        // which ends the refresh just below with an ERROR state.
        val location: CurrentLocationInfo? = if (locJson != "") {
            try {
                LogUtil.d("-@-", "inside home view model loc $locJson")
                FirebaseCrashlytics.getInstance().log("home location details: $locJson")
                Gson().fromJson(locJson, CurrentLocationInfo::class.java)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("home location fetch exception: " + (e.message ?: "msg was null"))
                FirebaseCrashlytics.getInstance().log("home location fetch exception: $e")
                null
            }
        } else null
        if (location == null) {
            viewModel2.appBarColors.value = HomeUiState(LoadState.ERROR)
            callback(false)
            return
        }
        // Without a connection no location data is fetched and the state falls back to an error
        val locResult = if (!viewModel2.isInternetAvailable()) {
            viewModel2.onNoInternetCallback()
            null
        } else {
            viewModel2.locationUseCase.resolve(location.locationId)
        }
        val cartFlow = viewModel2.cartUseCase.flow()
        val readScope = CoroutineScope(viewModel2.viewModelScope.coroutineContext + Job())
        // The current cart is read from a short-lived scope that is cancelled at once; if that
        // snapshot is empty, the code suspends for the flow's first emission instead.
        var cartItems = cartFlow.toMutableState(readScope, emptyList()).value
        readScope.cancel()
        if (cartItems.isEmpty()) {
            cartItems = cartFlow.first()
        }
        val currentCartItems = cartItems
        val cartUpdates = HashMap<Any?, Any?>()
        // Offline, locResult is null, so the state becomes ERROR and onServerError runs in
        // addition to onNoInternetCallback.
        viewModel2.appBarColors.value = locResult?.first ?: HomeUiState(LoadState.ERROR)
        if (viewModel2.appBarColors.value.status == LoadState.ERROR) {
            viewModel2.onServerError(viewModel2.appBarColors.value.errorMessage)
        }
        // The cart update runs on ioDispatcher in the view model's scope and is not awaited, so
        // the callback below can fire before it finishes.
        viewModel2.viewModelScope.launch(viewModel2.ioDispatcher) {
            UpdateCartForLocation(viewModel2, location, currentCartItems, cartUpdates).invoke()
        }
        // Total and count start at 0.0 and 0 and follow cartFlow for the lifetime of
        // viewModelScope.
        viewModel2.appBarColors.value.cartTotal =
            CartDerivedFlow(cartFlow, viewModel2, 1).toMutableState(viewModel2.viewModelScope, 0.0)
        viewModel2.appBarColors.value.cartCount =
            CartCountFlow(cartFlow, viewModel2).toMutableState(viewModel2.viewModelScope, 0)
        viewModel2.storeInfo = locResult?.second
        viewModel2.locationAnalytics.logLocation(
            location.locationId,
            locResult?.second,
            LocationAnalytics.orderTypeOf(location.isPickup)
        )
        callback(viewModel2.appBarColors.value.status != LoadState.ERROR)
    }
}
