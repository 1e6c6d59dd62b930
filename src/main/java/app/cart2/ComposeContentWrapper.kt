/*
 * Wraps one of four composable calls as a (Composer, Int) lambda. arg chooses the call, and the
 * receiver is cast to the type that call needs. The incoming Int is ignored. The changed flags
 * come from compositionLocalY or 1, passed through updateChangedFlags.
 */
package app.cart2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.platform.ComposeView
import app.model2.EmailDto
import app.cart3.UnavailableCartItemUiModel
import app.ui.helpers.UiHelpers
import app.util.preconditions.ComposeUtils

class ComposeContentWrapper(
    private val compositionLocalY: Int,
    private val arg: Int,
    private val receiver: Any?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, it: Int) {
        val changed = updateChangedFlags(compositionLocalY or 1)
        when (arg) {
            0 -> cartItemRow(receiver as UnavailableCartItemUiModel, composer, changed)
            1 -> (receiver as ComposeView).Content(composer, changed)
            2 -> UiHelpers.addressSection(receiver as EmailDto, composer, changed)
            else -> ComposeUtils.textLabel(receiver as String, composer, changed)
        }
    }
}
