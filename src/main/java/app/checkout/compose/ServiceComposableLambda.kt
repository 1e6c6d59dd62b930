/*
 * Replays a single stored target into one of four composable calls chosen by kind. Kind 0 passes a
 * String to D_2.x, 1 passes a composable lambda to b4_2.e, and 2 renders ItemDetailsSection. Any
 * other kind calls a on a target of type L_2. Every branch passes changedFlags with bit 0 set and
 * ignores the incoming changed argument.
 */
package app.checkout.compose

import P.b4_2
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.details.ItemDetailsSection
import app.ui.checkout.ItemDetailsModel
import kotlin.jvm.internal.D_2
import z.L_2

class ServiceComposableLambda(val changedFlags: Int, val kind: Int, val target: Any) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun `invoke`(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                D_2.x(target as String, composer, flags)
            }
            1 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                // The cast only checks that target is a two-argument function; its parameter types
                // are not checked.
                b4_2.e(target as (Composer, Int) -> Unit, composer, flags)
            }
            2 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                ItemDetailsSection(target as ItemDetailsModel, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                (target as L_2).a(composer, flags)
            }
        }
    }
}
