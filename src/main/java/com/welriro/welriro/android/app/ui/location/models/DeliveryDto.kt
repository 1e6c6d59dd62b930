/*
 * Bundles the location view model, Places client, optional navigation data, optional pickup flag
 * and the delivery screen's callbacks into one value, so they can be passed as one argument; each
 * callback gets the Boolean, Place or Location the user chose.
 */
package com.welriro.welriro.android.app.ui.location.models

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import app.location.address.LocationViewModel
import app.constants.NavigationData

data class DeliveryDto(
    val viewModel: LocationViewModel,
    val onSearchFocused: (Boolean) -> Unit,
    val placesClient: PlacesClient,
    val onPlaceSelectionByUser: (Place) -> Unit,
    val onEditClick: (Location) -> Unit,
    val onAddressSelected: (Location) -> Unit,
    val onDeliverOrderClicked: (Location) -> Unit,
    val navigationData: NavigationData?,
    val isFromPickUp: Boolean?,
)
