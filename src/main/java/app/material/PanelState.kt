/**
 * Bridge: `app.material.PanelState` is the shrunk name of Material's modal bottom sheet state, as
 * `app/checkout/compose/DelayedStart` (a compiled coroutine step) shows it.
 */
package app.material

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias PanelState = androidx.compose.material.ModalBottomSheetState

/** ModalBottomSheetState.show in lowered form: run with the caller's continuation, it returns Unit or COROUTINE_SUSPENDED. */
fun PanelState.show(continuation: Continuation<*>): Any? {
    val step: suspend () -> Unit = { show() }
    @Suppress("UNCHECKED_CAST")
    return step.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
