/**
 * Bridge: the shrunk name of runtime top-level functions (k = updateChangedFlags, j = createCompositionCoroutineScope,
 * e = LaunchedEffect, i = SideEffect).
 */
package U

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object V_2 {
    @JvmStatic
    fun k(flags: Int): Int = runtime.ComposeUtils.updateChangedFlags(flags)

    @JvmStatic
    fun j(composer: Composer): CoroutineScope = runtime.ComposeUtils.compositionCoroutineScope(composer)

    @JvmStatic
    fun e(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        runtime.ComposeUtils.launchedEffect(composer, key, block)

    /** SideEffect(effect): the String TextField's sync of its value state after each composition. */
    @JvmStatic
    fun i(effect: Function0<*>, composer: Composer) =
        runtime.inComposition(composer) { androidx.compose.runtime.SideEffect { effect() } }
}
