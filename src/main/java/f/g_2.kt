/** Bridge: the shrunk name of BackHandler's dispose result (g_2(callback): disposing it removes the callback from its dispatcher). */
package f

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class g_2(private val callback: OnBackPressedCallback) : DisposableEffectResult {
    override fun dispose() = callback.remove()
}
