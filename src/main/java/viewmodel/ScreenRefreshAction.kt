package viewmodel

import app.location.address.LocationViewModel

/** Refreshes what the delivery address screen shows once an address is kept: the saved addresses, loaded again. */
suspend fun screenRefreshAction(viewModel: LocationViewModel) {
    viewModel.getUserAddresses()
}
