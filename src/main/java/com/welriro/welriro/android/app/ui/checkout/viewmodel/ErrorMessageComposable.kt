package com.welriro.welriro.android.app.ui.checkout.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import cart.CartResponse
import api.ApiResult

internal class ErrorMessageComposable(private val result: ApiResult<CartResponse>) {
    /**
     * Resolves the remote error message or falls back to the generic common error copy.
     */
    @Composable
    operator fun invoke(): String {
        val message = result.message
        // Null and empty messages both fall back to the common error string.
        return message?.takeIf { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
            ?: stringResource(R.string.common_error_message)
    }
}
