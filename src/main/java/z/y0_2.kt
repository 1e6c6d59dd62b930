/**
 * Bridge: the shrunk name of androidx.compose.animation.core.Transition, named only raw (a transition handed to the
 * lowered animated content and visibility lambdas), so the alias is the star projection.
 */
package z

typealias y0_2 = androidx.compose.animation.core.Transition<*>

/** d: the transition's target state, as the state that holds it (read as `d.value`). */
val y0_2.d: androidx.compose.runtime.State<Any?>
    get() = androidx.compose.runtime.derivedStateOf { targetState }

/** b(): the transition's total duration in nanoseconds, as its totalDurationNanos derives it (ActionDispatcher2 kind 19). */
fun y0_2.b(): Long = totalDurationNanos
