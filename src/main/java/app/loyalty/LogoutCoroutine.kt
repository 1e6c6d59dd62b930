/*
 * Sends the QR-code logout event on the view model's event bus.
 */
package app.loyalty

import app.constants.CartEvent

class LogoutCoroutine(private val viewModel: RewardsViewModel) {
    suspend fun run() {
        viewModel.eventBus.send(CartEvent.QR_CODE_LOGOUT)
    }
}
