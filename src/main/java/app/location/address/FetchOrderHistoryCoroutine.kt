/*
 * Builds an order history request from the user id and access token held in the key store and
 * returns the mapper's response untyped.
 */
package app.location.address

import app.constants.PreferenceKeys
import app.storage.StringKeyStore
import com.welriro.welriro.android.app.ui.reorder.models.OrderHistoryApiRequest

internal suspend fun FetchOrderHistoryCoroutine(
    viewModel: LocationViewModel,
    requestParams: StringKeyStore,
): Any? {
    // The access token is cast to String, so a missing or non-string value throws before any
    // request is made.
    val response = viewModel.orderHistoryMapper.fetchOrderHistory(
        reOrderHistoryRequest = OrderHistoryApiRequest(
            userId = requestParams.get(PreferenceKeys.userIdKey).toString(),
            accessToken = requestParams.get(PreferenceKeys.accessTokenKey) as String,
        ),
    )
    return response
}
