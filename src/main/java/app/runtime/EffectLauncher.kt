package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import runtime.inComposition

/** LaunchedEffect(key, effect) for the lowered code that hands in the composer. */
object EffectLauncher {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(composer: Composer, key: Any?, effect: Function2<*, *, *>) {
        inComposition(composer) { LaunchedEffect(key, effect as suspend CoroutineScope.() -> Unit) }
    }
}
