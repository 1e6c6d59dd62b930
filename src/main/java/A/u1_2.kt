/**
 * Bridge: the shrunk name of androidx.compose.foundation.ScrollState (the static c = animateScrollTo with its
 * default spring, an extension of ScrollState's companion so that `u1_2.c(state, value)` reaches it).
 */
package A

import androidx.compose.foundation.ScrollState

typealias u1_2 = ScrollState

suspend fun ScrollState.Companion.c(state: ScrollState, value: Int) {
    state.animateScrollTo(value)
}
