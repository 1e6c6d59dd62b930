package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import runtime.inComposition

/** Bridge: Compose's LaunchedEffect(key, block) in the lowered form the merged animations call (composer, key, block). */
object Effects {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: (Any?, Any?) -> Any?) {
        inComposition(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }
}
