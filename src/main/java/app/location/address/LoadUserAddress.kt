/*
 * Emits a GET_USER_ADDRESS cart event on the view model's bus.
 */
package app.location.address

import app.constants.CartEvent

class LoadUserAddress(private val viewModel: LocationViewModel)
{
    suspend fun run()
    {
        viewModel.eventBus.emit(CartEvent.GET_USER_ADDRESS)
    }
}
