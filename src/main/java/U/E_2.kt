/**
 * Bridge: the shrunk name of androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (internal):
 * the remembered holder of rememberCoroutineScope's scope (b), cancelled when the composition forgets it.
 */
package U

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class E_2(@JvmField val b: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        b.cancel()
    }

    override fun onAbandoned() {
        b.cancel()
    }
}
