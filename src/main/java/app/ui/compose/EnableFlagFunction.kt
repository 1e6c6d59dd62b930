/*
 * Singleton Function1 that sets w to true on the G0.Q it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
package app.ui.compose

import kotlin.jvm.functions.Function1
import G0.w

object EnableFlagFunction : Function1<G0.Q, Unit> {
    override fun invoke(overscrollEffect: G0.Q): Unit {
        overscrollEffect.w = true
    }
}
