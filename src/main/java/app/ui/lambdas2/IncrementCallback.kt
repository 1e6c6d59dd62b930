package app.ui.lambdas2

import app.ui.callbacks2.UiEventHandler

/**
 * Invokes [onIndex] with the index following [index].
 */
class IncrementCallback(val onIndex: UiEventHandler, val index: Int) : Function0<Unit> {
    override fun invoke() {
        // For index 3 the handler receives 4. Int.MAX_VALUE wraps around to Int.MIN_VALUE.
        onIndex(this.index + 1)
    }
}
