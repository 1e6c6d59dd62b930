/*
 * Runs one of several callbacks on each invoke, chosen by kind, and reads the three stored values
 * as different types in each branch. Kind 0 restores a view model from a bundle when a connection
 * is available and reports the result through a boolean callback. Kind 1 forwards a close cause
 * and drains an actor's queue. Kind 2 replaces painters in an image state. Any other kind passes
 * its values to y.f_2.
 */
package app.cart5

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import coil.request.NullRequestDataException
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.snapshots.SnapshotStateList

class CallbackFunction(
    private val secondary: Any?,
    private val tertiary: Any?,
    private val primary: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 1 instance: the actor goes into secondary, Q1.p_2.h into tertiary and the
     * completion callback into primary.
     */
    constructor(onComplete: (Throwable?) -> Unit, actor: Q1.k_2<*>) : this(actor, Q1.p_2.h, onComplete, 1)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {

            // Restores the view model when a connection is available, otherwise reports failure
            0 -> {
                val hasInternet = p1 as Boolean
                if (hasInternet) {
                    val vm = secondary as MenuViewModel
                    val bundle = tertiary as Bundle

                    vm.restoreFromBundle(bundle)

                    // The callback receives true only after DelayedInvokeCoroutine's 500 ms delay
                    // inside the view model scope, so cancelling that scope first means it is
                    // never called.
                    vm.viewModelScope.launch {
                        @Suppress("UNCHECKED_CAST")
                        val cb = primary as (Boolean) -> Unit
                        DelayedInvokeCoroutine(cb).invoke()
                    }

                } else {
                    @Suppress("UNCHECKED_CAST")
                    (primary as (Boolean) -> Unit).invoke(false)
                }
                return Unit
            }

            // Closes the actor's queue and hands every message still in it to the undelivered handler
            1 -> {
                val ex = p1 as Throwable?
                @Suppress("UNCHECKED_CAST")
                val cb = primary as (Throwable?) -> Unit
                // The completion callback sees the cause before the queue is closed and drained.
                cb(ex)
                val actor = secondary as Q1.k_2<*>
                actor.c.m(ex, false)
                @Suppress("UNCHECKED_CAST")
                val onUndelivered = tertiary as (Any?, Any?) -> Any?
                do {
                    // The loop stops at the first null from Kb.o_2.a. Each element before that is
                    // passed to onUndelivered with the same cause.
                    val pending = Kb.o_2.a(actor.c.c())
                    if (pending != null) {
                        onUndelivered(pending, ex)
                    }
                } while (pending != null)
                return Unit
            }

            // Swaps in the configured painters for loading and error states
            2 -> {
                var state = p1 as Z2.l
                // A loading state gets the placeholder. An error state gets the fallback when the
                // request data was null, and the error painter otherwise. A null painter leaves
                // the state as it was, and so does any other state.
                if (state is Z2.j_2) {
                    val placeholder = secondary as Painter?
                    if (placeholder != null) {
                        state = Z2.j_2(placeholder)
                    }
                } else if (state is Z2.i_2) {
                    val result = state.b
                    if (result.c is NullRequestDataException) {
                        val fallback = tertiary as Painter?
                        if (fallback != null) {
                            state = Z2.i_2(fallback, result)
                        }
                    } else {
                        val error = primary as Painter?
                        if (error != null) {
                            state = Z2.i_2(error, result)
                        }
                    }
                }
                state
            }

            else -> y.f_2(secondary as SnapshotStateList, tertiary, primary as y.o_2)
        }
    }
}
