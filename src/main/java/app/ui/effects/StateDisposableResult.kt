package app.ui.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What StateUpdateCallback's effect kind returns: the flag it set to true while the effect runs is
 * set back to false when the effect leaves the composition.
 */
class StateDisposableResult(private val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        state.value = false
    }
}
