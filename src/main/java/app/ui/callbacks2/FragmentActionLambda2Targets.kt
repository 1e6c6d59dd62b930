@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransitionImpl
import app.loyalty.RewardsViewModel

/*
 * FragmentActionLambda2's targets under the names its kinds call, in no file: written from those calls.
 */

/** Kind 0 (the loyalty card's sheet action): the card's user loaded again, then [onDone] (the sheet put away). */
@Suppress("UNUSED_PARAMETER")
fun RewardsViewModel.processPayment(user: Any?, onDone: () -> Unit) {
    refresh()
    onDone()
}

/** Kind 2: the picker's type set, as MutableState's value. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Kind 1's request vector: l = isNotEmpty, k = isEmpty, n = removeAt, d = size, b = the backing array. */
fun <T> MutableVector<T>.l() = isNotEmpty()
fun <T> MutableVector<T>.k() = isEmpty()
fun <T> MutableVector<T>.n(index: Int) = removeAt(index)
val <T> MutableVector<T>.d: Int get() = size
val <T> MutableVector<T>.b: Array<T?> get() = this.content

/** Kind 3: the transition implementation's setListenerForTransitionEnd (u) and animateToStart (d); the signal's cancel. */
fun FragmentTransitionImpl.u(fragment: Fragment, transition: Any, signal: CancellationSignal, onEnd: Runnable) =
    setListenerForTransitionEnd(fragment, transition, signal, onEnd)

fun FragmentTransitionImpl.d(controller: Any, onEnd: Runnable) = animateToStart(controller, onEnd)

fun CancellationSignal.a() = cancel()
