package app.ui.compose6

import androidx.compose.runtime.MutableState

/**
 * Stores each received value as is, with no cast. A reader expecting a narrower type gets whatever
 * was passed.
 */
class ValueSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any) -> Unit {
    // Every kind stores the received value; the kinds differ only in the value's type.
    override operator fun invoke(it: Any) {
        when (this.kind) {
            0 -> {
                this.state.value = it
            }

            2 -> {
                this.state.value = it
            }

            else -> {
                this.state.value = it
            }
        }
    }
}
