/*
 * Gives the lowered code a static call that remembers a tracked composable lambda for a key,
 * running rememberComposableLambda under the composer it is handed.
 */
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import runtime.inComposition

/** The lowered code's remembered composable lambdas (the runtime's rememberComposableLambda). */
object ComposableBlocks {
    /**
     * Static, so callers can reach it without going through the object's instance.
     */
    @JvmStatic
    fun remember(key: Int, composer: Composer, block: Any): ComposableLambda = inComposition(composer) { rememberComposableLambda(key, true, block) }
}
