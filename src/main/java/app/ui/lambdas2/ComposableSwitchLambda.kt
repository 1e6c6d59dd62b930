/*
 * Holds one captured value and sends invoke to one of three composable calls picked by caseIndex,
 * casting the value to the type that call expects. The incoming changed argument is unused. Every
 * branch passes the captured flags with the lowest bit forced on.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.loyalty2.CheckoutPaymentSectionDTO
import com.welriro.welriro.android.app.ui.location.models.PickupDto

class ComposableSwitchLambda(
    private val changedFlags: Int,
    private val caseIndex: Int,
    private val value: Any?
) : (Composer, Int) -> Unit
{
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                com.bumptech.glide.c_2.q(
                    this.value as MutableState<*>,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }

            1 -> {
                kotlin.jvm.internal.D_2.E(
                    this.value as CheckoutPaymentSectionDTO,
                    composer,
                    updateChangedFlags(this.changedFlags or 1)
                )
            }

            else -> {
                // Any caseIndex other than 0 or 1 lands here, so the value must then be a
                // PickupDto or the cast throws ClassCastException.
                app.ui3.H_2.h(this.value as PickupDto, composer, updateChangedFlags(this.changedFlags or 1))
            }
        }
    }
}
