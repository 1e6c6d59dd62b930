/*
 * Wraps a MutableState, an enabled flag and change flags as a two-argument composable callback
 * that calls kotlin.jvm.internal.D_2.u with p1 as the Composer.
 */
package app.checkout.compose

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.State as p1_2
import kotlin.jvm.internal.Lambda

class StateToggleLambda(state: m0_2<*>, val enabled: Boolean, val changedFlags: Int) : Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {
    val state: p1_2<*> = state

    override fun invoke(p1: Any?, p2: Any?): Any {
        // p2 is ignored in favour of the captured flags, with the lowest bit set.
        kotlin.jvm.internal.D_2.u(state as m0_2<*>, enabled, p1 as o_2, updateChangedFlags(changedFlags or 1))
        return Unit
    }
}
