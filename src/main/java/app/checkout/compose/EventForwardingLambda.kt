/*
 * Adapts a one-argument function according to kind. Kind 0 casts the argument to AvailablePromo,
 * calls the function and returns Unit.
 */
package app.checkout.compose

import androidx.compose.material.DrawerState as K1_2
import androidx.compose.material.DrawerValue as L1_2
import app.checkout.model.AvailablePromo

class EventForwardingLambda(val kind: Int, val function: (Any?) -> Any?) : (Any?) -> Any? {
    override fun `invoke`(`object`: Any?): Any {
        when (kind) {
            0 -> {
                val t1 = `object` as AvailablePromo
                function.`invoke`(t1)
                return Unit
            }
            else -> {
                // Builds a DrawerState with the argument, cast to DrawerValue, as its initial
                // value and the function as the second argument.
                return K1_2(`object` as L1_2, function)
            }
        }
    }
}
