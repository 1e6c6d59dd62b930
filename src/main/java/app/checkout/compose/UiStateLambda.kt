/*
 * Forwards the captured O4.q_2 state and click callback to u6.l.w, with p1 as the Composer, when
 * invoked.
 */
package app.checkout.compose

import O4.q_2
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer as o_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class UiStateLambda(val uiState: q_2, val onClick: Function1<*, *>, val changedFlags: Int, val flags: Int) : Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Only changedFlags gets its lowest bit set; flags is passed on unchanged.
        u6.l.w(uiState, onClick as Function1<Any?, Any?>, p1 as o_2, updateChangedFlags(changedFlags or 1), flags)
        return Unit
    }
}
