/*
 * Produces the error text for a failed request during composition. A non-empty message on the
 * wrapped response always wins. Otherwise a localized fallback is read through UiHelpers: variant
 * 0 uses the general error string, and every other value uses the cart-update string.
 */
package app.location.delivery

import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R
import app.network3.DataWrapper

/**
 * Resolves the error text for a failed request: the response message if there is one,
 * otherwise a default string chosen by [variant].
 */
class ErrorMessageLambda(private val state: DataWrapper<*>, private val variant: Int) : Function2<Composer, Int, String> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): String {
        return when (this.variant) {
            0 -> {
                // Each branch opens and closes its own replace group around the lookup, so the two
                // fallbacks occupy separate groups in the composer.
                composer.startReplaceGroup(-161312005)
                val message = state.message
                val result = if (!message.isNullOrEmpty()) message else UiHelpers.getStringResource(
                    composer,
                    R.string.common_error_message
                )
                composer.endReplaceGroup()
                result
            }

            else -> {
                composer.startReplaceGroup(-1367197061)
                val message = state.message
                val result = if (!message.isNullOrEmpty()) message else UiHelpers.getStringResource(
                    composer,
                    R.string.cart_error_unable_to_update_cart
                )
                composer.endReplaceGroup()
                result
            }
        }
    }
}
