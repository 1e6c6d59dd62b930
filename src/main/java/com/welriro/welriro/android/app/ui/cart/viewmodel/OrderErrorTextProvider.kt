/*
 * Supplies composable error text for a cart result: the result's own error message, or the
 * localized cart-update failure string when that message is null or empty.
 */
package com.welriro.welriro.android.app.ui.cart.viewmodel

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import c9.CartResponse
import com.welriro.welriro.android.app.R
import m8.ApiResult

internal class OrderErrorTextProvider(private val result: ApiResult<CartResponse>) : (Composer, Int) -> String {
    override fun invoke(p1: Composer, p2: Int): String {
        // This group must be closed before returning, so the text is chosen first and returned
        // after endReplaceableGroup.
        p1.startReplaceableGroup(648139374)
        val errorMessage =result.errorMessage
        val string = if (!errorMessage.isNullOrEmpty()) {
            errorMessage
        } else {
            stringResource(
                R.string.cart_error_unable_to_update_cart)
        }
        p1.endReplaceableGroup()
        return string
    }

}
