/*
 * Loads the signed-in user's order history into orderTiles, mapping the fetched orders to reorder
 * cards through homeUseCase's orderTileMapper. On success it also saves the tiles in
 * savedStateHandle and posts true to internetEvents. On failure it reports the message through
 * onServerError and posts false.
 */
package app.home2

import app.constants.PreferenceKeys
import app.network3.ResultStatus as ResponseStatus
import app.orderhistory2.OrderHistoryMapper
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class OrderHistoryLoader(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.dataStore.data.first()
        if (prefs[PreferenceKeys.isLoggedInKey] != true) {
            // No one's past orders for a guest: the tiles of a user who signed out go with her.
            viewModel.orderTiles.value = emptyList()
            // Guests return before anything is posted to internetEvents, but isAwaitingInternet is
            // still set, as it is at the end of every signed-in run.
            viewModel.isAwaitingInternet.value = true
            return
        }
        val config = viewModel.homeUseCase
        val req = OrderHistoryApiRequest(
            prefs[PreferenceKeys.userIdKey].toString(),
            prefs[PreferenceKeys.accessTokenKey]
        )
        val orders = viewModel.orderHistoryUseCase.fetchOrderHistory(req)
        val response = config.orderTileMapper.mapOrdersToReorderCards(orders)
        if (response.status == ResponseStatus.SUCCESS) {
            val finalOrders = response.data ?: emptyList()
            viewModel.orderTiles.value = finalOrders
            // Storing the list under the ordersTiles key lets it survive process recreation
            // through the SavedStateHandle.
            viewModel.savedStateHandle["ordersTiles"] = finalOrders
            viewModel.internetEvents.postValue(true)
        } else {
            viewModel.onServerError(response.message)
            viewModel.internetEvents.postValue(false)
        }
        viewModel.isAwaitingInternet.value = true
    }
}
