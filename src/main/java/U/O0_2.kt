/**
 * Bridge: the shrunk name of androidx.compose.runtime.Recomposer (a recomposer whose state is compared and set on
 * shutdown). Its frame clock's awaiter callback (UiEventDispatcher kind 11) and its cancel path (StateCallback) read
 * private members that no public API opens, so they are taken from the recomposer itself: b = stateLock, c = runnerJob,
 * d = closeCause, o = workContinuation, r = _state (the flow whose read-only view is currentState), u() =
 * deriveStateLocked() (the awaiting work continuation, taken under b).
 */
package U

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

typealias O0_2 = androidx.compose.runtime.Recomposer

private fun field(name: String) = Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }

val Recomposer.b: Any get() = field("stateLock").get(this)!!

val Recomposer.c: Job? get() = field("runnerJob").get(this) as Job?

val Recomposer.d: Throwable? get() = field("closeCause").get(this) as Throwable?

var Recomposer.o: CancellableContinuation<*>?
    get() = field("workContinuation").get(this) as CancellableContinuation<*>?
    set(value) = field("workContinuation").set(this, value)

@Suppress("UNCHECKED_CAST")
val Recomposer.r: MutableStateFlow<Recomposer.State>
    get() = field("_state").get(this) as MutableStateFlow<Recomposer.State>

@Suppress("UNCHECKED_CAST")
fun Recomposer.u(): CancellableContinuation<Unit>? =
    Recomposer::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }
        .invoke(this) as CancellableContinuation<Unit>?
