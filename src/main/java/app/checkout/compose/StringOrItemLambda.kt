/*
 * Renders one captured payload as a composable callback, with kind choosing the callee. kind 0
 * sends it as a String to u6.l.B; any other kind sends it as an A5.z_2 to u6.i_2.j.
 */
package app.checkout.compose

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer as o_2
import java.io.Serializable
import kotlin.jvm.internal.Lambda

class StringOrItemLambda(payload: Serializable, val changedFlags: Int, val kind: Int) : Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {
    /**
     * The payload's runtime type must match kind, or the cast in invoke throws.
     */
    val payload: Any = payload

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as o_2
        val flags = updateChangedFlags(changedFlags or 1)
        return when (kind) {
            0 -> {
                u6.l.B(payload as String, composer, flags)
                Unit
            }
            else -> {
                u6.i_2.j(payload as A5.z_2, composer, flags)
                Unit
            }
        }
    }
}
