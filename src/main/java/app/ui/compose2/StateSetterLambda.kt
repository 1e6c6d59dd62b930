/*
 * Writes its single argument into state, converted by kind: kinds 1 and 2 store a Boolean, kind 0
 * stores r.b when r.c is true and r.a otherwise, and any other kind stores an Int, so 2.7 becomes
 * 2.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState

class StateSetterLambda(val state: MutableState, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val r = p1 as N.f_2; val text: P0.f_2 = if (r.c) r.b else r.a; state.value = text }
            1 -> state.value = (p1 as Boolean)
            2 -> state.value = (p1 as Boolean)
            else -> state.value = (p1 as Number).toInt()
        }
        return Unit
    }
}
