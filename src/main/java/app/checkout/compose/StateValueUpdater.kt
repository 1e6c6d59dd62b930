/*
 * Callback that writes to a captured MutableState. Discriminator 0 stores the argument as a
 * Boolean. Any other value reads the argument as LayoutCoordinates, passes it through o_2.e0 and
 * then d_2.e, and stores the result.
 */
package app.checkout.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import n0.e

class StateValueUpdater(
    private val state: MutableState<*>,
    private val discriminator: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (discriminator) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val casted = state as MutableState<Boolean>
                casted.value = p1 as Boolean
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val casted = state as MutableState<Float>
                casted.value = n0.d_2.e(u6.o_2.e0(p1 as LayoutCoordinates))
            }
        }
    }
}
