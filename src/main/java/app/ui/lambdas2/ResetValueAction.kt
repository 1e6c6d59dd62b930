/*
 * Resets a held MutableState when invoked: kinds 0 and 1 write null and any other kind writes
 * false, so the state must accept the value its kind writes.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState

class ResetValueAction : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(state: MutableState<*>, kind: Int) {
        this.kind = kind
        mState = state as MutableState<Any?>
    }

    val kind: Int
    val mState: MutableState<Any?>

    override fun invoke() {
        when (kind) {
            0 -> {
                mState.value = null
            }
            1 -> {
                mState.value = null
            }
            else -> {
                mState.value = false
            }
        }
    }
}
