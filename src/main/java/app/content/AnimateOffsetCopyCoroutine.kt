/*
 * Returns a suspending block that animates the scroll state's offset animation state to 0f,
 * passing the given animation options.
 */
package app.content

import app.util.preconditions.animateToStateWithOptions
import kotlinx.coroutines.CoroutineScope

fun animateOffsetCopyCoroutine(state: ScrollState): suspend CoroutineScope.() -> Unit =
    {
        animateToStateWithOptions(
            state.offsetAnimationState,
            0.0f,
            kotlin.jvm.internal.D_2.F0(
                400.0f,
                0.5f,
                1
            ),
            true)
    }
