package com.welriro.welriro.android.app.ui.reorder.models

/** The request as the location screen's order-history lookup (app.location.address.FetchOrderHistoryCoroutine) makes it. */
fun OrderHistoryApiRequest(userId: String, accessToken: String) = OrderHistoryApiRequest(userId = userId, token = accessToken)
