/*
 * Forwards each call to the function currently held in the state, so callers always reach its
 * latest value. Kind 0 passes a Float and returns a Float; other kinds rebuild an n0.d_2 from the
 * packed value and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.welriro.functions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import n0.a

class ValueChangeLambda(state: MutableState<*>, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    val callback: State<*> = state

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (callback.value as Function1<Float, Any?>).invoke((p1 as Number).toFloat()) as Float
            else -> {
                val offset = (p1 as n0.d_2).a
                (callback.value as Function1<n0.d_2, Any?>).invoke(n0.d_2(offset))
                return Unit
            }
        }
    }
}
