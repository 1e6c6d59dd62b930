/**
 * Bridge: the shrunk name of androidx.compose.runtime.saveable.SaveableStateHolder; f(key, content, composer, changed) =
 * the lowered SaveableStateProvider(key, content), run through runtime.inComposition.
 */
package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import runtime.inComposition

typealias i_2 = SaveableStateHolder

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SaveableStateHolder.f(key: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    inComposition(composer) { SaveableStateProvider(key!!, content as @Composable () -> Unit) }
}
