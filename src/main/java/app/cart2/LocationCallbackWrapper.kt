/*
 * Adapts a one-argument delegate for four uses chosen by kind: three forward a cast value or a
 * fixed true and return Unit, and the last turns an IntSize into an IntOffset.
 */
package app.cart2

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.welriro.welriro.android.app.ui.reorder.models.Order
import app.cart3.CartItemUIModel

/**
 * Any kind other than 0, 1 or 2 takes the offset branch.
 */
class LocationCallbackWrapper(val kind: Int, val delegate: Function1<Any?, Any?>) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val model = value as CartItemUIModel
                delegate(model)
                return Unit
            }
            1 -> {
                // The incoming value is ignored; the delegate always receives true.
                delegate(true)
                return Unit
            }
            2 -> {
                val order = value as Order
                delegate(order)
                return Unit
            }
            else -> {
                // Horizontal offset computed from the width, no vertical offset
                val width = (value as IntSize).width
                // The delegate must return a Number; for example, width 300 mapped to 150 gives
                // IntOffset(150, 0).
                val offsetX = (delegate(width) as Number).toInt()
                return IntOffset(offsetX, 0)
            }
        }
    }
}
