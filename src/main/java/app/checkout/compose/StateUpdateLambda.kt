/*
 * One-argument callback that writes to or reads a captured MutableState, with the branch picked by
 * the discriminator. Branches 0, 1, 2 and the fallback store a value derived from the argument.
 * Branch 3 ignores the argument and returns a Boolean based on the current sheet type.
 */
package app.checkout.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType
import n0.e

class StateUpdateLambda(
    private val state: MutableState<*>,
    private val discriminator: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (discriminator) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = p1 as Boolean
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val casted = state as MutableState<Float>
                // The argument is read as LayoutCoordinates and passed through o_2.e0 and then
                // d_2.e, and the result is stored; the fallback does the same.
                casted.value = n0.d_2.e(u6.o_2.e0(p1 as LayoutCoordinates))
            }

            2 -> {
                val incoming = p1 as String
                // Text longer than 280 characters is dropped and the state keeps its earlier
                // value, so 280 characters are stored but 281 are not.
                if (incoming.length <= 280) {
                    @Suppress("UNCHECKED_CAST")
                    (state as MutableState<String>).value = incoming
                }
                Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val mutable = state as MutableState<LocationBottomSheetType>
                val current = mutable.value
                // True unless the current sheet is the delivery-not-serviceable or the
                // delivery-paused one; the state is only read here.
                current != LocationBottomSheetType.DELIVERY_NOT_SERVICEABLE_BOTTOM_SHEET && current != LocationBottomSheetType.DELIVERY_PAUSED_BOTTOM_SHEET
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val casted = state as MutableState<Float>
                casted.value = n0.d_2.e(u6.o_2.e0(p1 as LayoutCoordinates))
            }
        }
    }
}
