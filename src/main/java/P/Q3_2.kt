/** Bridge: the shrunk name of androidx.compose.material.SnackbarHostState (currentSnackbarData, showSnackbar). */
package P

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias Q3_2 = androidx.compose.material.SnackbarHostState

/** SnackbarHostState.showSnackbar in lowered form: run with the caller's continuation, it returns the result or COROUTINE_SUSPENDED. */
fun Q3_2.b(
    message: String,
    actionLabel: String?,
    duration: androidx.compose.material.SnackbarDuration,
    continuation: kotlin.coroutines.Continuation<*>
): Any? {
    val show: suspend () -> androidx.compose.material.SnackbarResult = { showSnackbar(message, actionLabel, duration) }
    @Suppress("UNCHECKED_CAST")
    return show.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<androidx.compose.material.SnackbarResult>)
}

/** currentSnackbarData (showErrorSnackbar: `paymentState.a()?.a()` dismisses the snackbar shown). */
fun Q3_2.a() = currentSnackbarData
