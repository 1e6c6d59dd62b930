/*
 * Adapts a captured text, enabled flag and two callbacks into a two-argument composable callback
 * that passes them, with p1 as the Composer, to kotlin.jvm.internal.D_2.m.
 */
package app.checkout.compose

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer as o_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ComposableParamLambda(val text: String, val enabled: Boolean, val onValueChange: Function1<*, *>, val onDone: Function1<*, *>, val changedFlags: Int) : Lambda<Any>(2), kotlin.Function2<Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p2 is ignored. The captured changedFlags, with its lowest bit set, goes through
        // updateChangedFlags instead.
        kotlin.jvm.internal.D_2.m(text, enabled, onValueChange as Function1<Any?, Any?>, onDone as Function1<Any?, Any?>, p1 as o_2, updateChangedFlags(changedFlags or 1))
        return Unit
    }
}
