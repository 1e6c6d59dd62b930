/*
 * Composable lambda that picks its call by `variant`: 0 renders a FieldGroup with `result` and
 * FieldGroupData content, and any other value calls `D_2.c` with a VehicleState, ButtonStyle and
 * CheckoutViewModel2. The untyped fields are cast at call time, so a mismatch with the chosen
 * variant throws ClassCastException.
 */
package app.scroll

import androidx.compose.runtime.Composer
import app.checkout.CheckoutViewModel2
import app.compose.ComposeUtils
import app.composable.FieldGroupData
import app.vehicle.ButtonStyle
import app.flow.ext.VehicleState

class SwitchingComposableLambda(
    val owner: Any?,
    val result: Any?,
    val argument: Any?,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Setting the lowest bit of `changed` before `updateChangedFlags` builds the flags
                // passed on; the `flags` argument is not used.
                val updatedFlags = ComposeUtils.updateChangedFlags(changed or 1)
                val group = owner as FieldGroup
                val content = argument as FieldGroupData
                group.render(result, content, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = ComposeUtils.updateChangedFlags(changed or 1)
                val style = result as ButtonStyle
                val viewModel = argument as CheckoutViewModel2
                kotlin.jvm.internal.D_2.c(owner as VehicleState, style, viewModel, composer, updatedFlags)
            }
        }
    }
}
