package app.ui.lambdas2

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.location.address.LocationViewModel
import app.location.delivery.ReorderViewModel

/** ActionLambda5 kind 1 reads the address screen's loading flag (the one setAddressLoading sets) as a state. */
internal val LocationViewModel.addressLoading: State<Boolean> get() = mutableStateOf(isLoading.value == true)

/** ActionLambda5 kind 2 hands DropScreenLambda (a Function0 of Any) as the call's store-data-loaded step. */
internal fun ReorderViewModel.checkServiceAvailability(onStoreDataLoadingComplete: Function0<Any>) =
    checkServiceAvailability { onStoreDataLoadingComplete() }
