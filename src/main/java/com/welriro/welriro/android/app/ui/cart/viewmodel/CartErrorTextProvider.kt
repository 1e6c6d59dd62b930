/*
 * Turns a cart API result into composable error text: the result's message when it is non-null and
 * non-empty, otherwise the localized unable-to-update-cart string resource.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import cart.CartResponse
import api.ApiResult

internal class CartErrorTextProvider(
    private val result: ApiResult<CartResponse>,
) : @Composable () -> String {
    @Composable
    override fun invoke(): String {
        return result.message
            ?.takeIf { it.isNotEmpty() }
            ?: stringResource(id = R.string.cart_error_unable_to_update_cart)
    }
}
