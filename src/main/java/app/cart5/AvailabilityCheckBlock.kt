package app.cart5

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The availability check as a launched block, in the form ActionLambda kind 6 launches it
 * (flag, view model, the compiled lambda's continuation slot, null when launched): it runs [AvailabilityCheck.check].
 */
fun AvailabilityCheck(flag: Ref.BooleanRef, viewModel: LocationViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { AvailabilityCheck(flag, viewModel).check() }
