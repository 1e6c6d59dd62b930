/**
 * Bridge: the shrunk name of runtime top-level functions (k = updateChangedFlags, j = createCompositionCoroutineScope,
 * e = LaunchedEffect, i = SideEffect, c = DisposableEffect(key1, effect), g = LaunchedEffect(key1, key2, block)).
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

    /** DisposableEffect(key1, effect): the effect, a merged lambda over the scope, returns its dispose result. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(key1: Any?, effect: Function1<*, *>, composer: Composer) = runtime.inComposition(composer) {
        androidx.compose.runtime.DisposableEffect(key1) {
            (effect as (Any?) -> androidx.compose.runtime.DisposableEffectResult).invoke(this)
        }
    }

    /** LaunchedEffect(key1, key2, block): a screen's pending action or a timer, keyed on two values. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = runtime.inComposition(composer) {
        androidx.compose.runtime.LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }

    /** SideEffect(effect): the String TextField's sync of its value state after each composition. */
    @JvmStatic
    fun i(effect: Function0<*>, composer: Composer) =
        runtime.inComposition(composer) { androidx.compose.runtime.SideEffect { effect() } }
}
