/*
 * Re-runs a call with the arguments captured at construction and the composer it is given. The
 * incoming changed value is ignored: the stored flags, with bit 1 set, pass through
 * RuntimeHelpers.updateChangedFlags before being handed on.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.checkout.CheckoutViewModel

class RenderLambda(
    private val text: String,
    private val state: Modifier,
    private val enabled: Boolean,
    private val value: MutableState<Any?>,
    private val secondaryValue: MutableState<Any?>,
    private val callback: Function1<Any?, Unit>,
    private val label: String,
    private val cartState: CheckoutViewModel,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags =
            RuntimeHelpers.updateChangedFlags(flags or 1)

        kotlin.jvm.internal.D_2.R(
            text,
            state,
            enabled,
            value,
            secondaryValue,
            callback,
            label,
            cartState,
            composer,
            updatedFlags
        )
    }
}
