/**
 * Bridge: the shrunk name of InfiniteTransition.TransitionAnimationState and what the frame step reads on it
 * (e = its value's state, f = its TargetBasedAnimation, g = finished, h = start on the next frame, i = the play-time
 * offset, j = its transition; all private or internal in the library, so read on the object itself), and on the
 * animation c = targetValue, b(t) = getValueFromNanos, g(t) = isFinishedFromNanos.
 */
package z

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState

typealias I_2 = InfiniteTransition.TransitionAnimationState<*, *>

private val stateClass = InfiniteTransition.TransitionAnimationState::class.java

@Suppress("UNCHECKED_CAST")
val I_2.e: MutableState<Any?> get() = field(stateClass, "value\$delegate").get(this) as MutableState<Any?>

@Suppress("UNCHECKED_CAST")
val I_2.f: TargetBasedAnimation<Any?, *> get() = animation as TargetBasedAnimation<Any?, *>

var I_2.g: Boolean
    get() = field(stateClass, "isFinished").getBoolean(this)
    set(value) = field(stateClass, "isFinished").setBoolean(this, value)

var I_2.h: Boolean
    get() = field(stateClass, "startOnTheNextFrame").getBoolean(this)
    set(value) = field(stateClass, "startOnTheNextFrame").setBoolean(this, value)

var I_2.i: Long
    get() = field(stateClass, "playTimeNanosOffset").getLong(this)
    set(value) = field(stateClass, "playTimeNanosOffset").setLong(this, value)

val I_2.j: L_2 get() = field(stateClass, "this\$0").get(this) as L_2

val TargetBasedAnimation<Any?, *>.c: Any? get() = targetValue

fun TargetBasedAnimation<Any?, *>.b(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)

fun TargetBasedAnimation<Any?, *>.g(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)
