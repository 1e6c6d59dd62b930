package app.checkout.compose

import app.location.address.LocationViewModel

/* ClickLambda kind 3's reads on the location view model (the address lookup's retry), under the names it reads. */

/** The address lookup's failure, which the retry clears. */
val LocationViewModel.showAddressError get() = serverError

/** The address request the lookup sends, which the retry resets. */
val LocationViewModel.addressRequest get() = requestedLocation
