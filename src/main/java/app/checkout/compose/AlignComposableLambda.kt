/*
 * Holds two arguments and replays them into one of two composables. Kind 0 renders CheckoutSummary
 * from a CheckoutDTO and the view model. Any other kind renders ActionButton from a Modifier and a
 * click callback. Both pass changedFlags with bit 0 set, for example 4 becomes 5, and the incoming
 * changed argument is ignored.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.CheckoutViewModel
import app.loyalty2.CheckoutDTO
import app.location.CheckoutSummary
import app.ui.components.ActionButton

class AlignComposableLambda(
    val primary: Any,
    val changedFlags: Int,
    val kind: Int,
    val secondary: Any,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun `invoke`(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                CheckoutSummary(primary as CheckoutDTO, secondary as CheckoutViewModel, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                // This cast only checks that secondary is a zero-argument function; its return
                // type is not checked.
                val action = secondary as () -> Unit
                ActionButton(primary as Modifier, action, composer, flags)
            }
        }
    }
}
