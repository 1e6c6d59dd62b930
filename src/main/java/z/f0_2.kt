/**
 * Bridge: the shrunk name of androidx.compose.animation.core.SeekableTransitionState: e = its transition (private,
 * read by reflection), f = its totalDurationNanos (internal), set from the transition's total duration
 * (NavigationActionRunner's last kind: the state's recalculateTotalDurationNanos).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

typealias f0_2 = SeekableTransitionState<*>

val f0_2.e: Transition<*>?
    get() = SeekableTransitionState::class.java.getDeclaredField("transition").apply { isAccessible = true }.get(this) as Transition<*>?

var f0_2.f: Long
    get() = totalDurationNanos
    set(value) { totalDurationNanos = value }

/** The transition's total duration, the state it is derived in (private in the library). */
val Transition<*>.m_2: State<*>
    get() = Transition::class.java.getDeclaredField("totalDurationNanos\$delegate").apply { isAccessible = true }.get(this) as State<*>
