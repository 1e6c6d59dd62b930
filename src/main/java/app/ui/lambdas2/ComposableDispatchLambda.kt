/*
 * Replays one of three composable calls as a restartable two-argument lambda. The captured variant
 * picks the callee and the type that target is cast to. Each callee receives the captured changed
 * value with its lowest bit set, so a changed value of 4 reaches updateChangedFlags as 5.
 */
package app.ui.lambdas2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.ui.components.FormComponents
import app.ui.components.PaymentViews
import app.ui.screens.ComposeUtils
import app.ui.state.LoyaltyData
import kotlin.jvm.internal.Lambda

class ComposableDispatchLambda(val changed: Int, val variant: Int, val target: Any?) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Variant 0 needs a MutableState<Int>, 1 needs a ComposableLambda, and any other number
        // needs a LoyaltyData; a target of the wrong type fails with ClassCastException when the
        // lambda runs.
        when (this.variant) {
            0 -> FormComponents.categoryMenuItem(
                this.target as MutableState<Int>,
                composer,
                updateChangedFlags(changed or 1)
            )
            1 -> PaymentViews.paymentLogoItem(
                this.target as ComposableLambda,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> ComposeUtils.paymentInfoRow(
                this.target as LoyaltyData,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
