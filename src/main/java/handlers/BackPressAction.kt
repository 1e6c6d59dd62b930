package handlers

import callbacks.ClickCallback

/**
 * A top bar's remembered click, written from its caller (ActionLambda kind 2,
 * `BackPressAction(3, onBack)`): it runs the screen's back action.
 */
class BackPressAction(private val kind: Int, private val action: ClickCallback) : () -> Unit {
    override fun invoke() = action()
}
