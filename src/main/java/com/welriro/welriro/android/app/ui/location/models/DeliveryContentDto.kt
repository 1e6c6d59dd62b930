/*
 * Bundles what delivery location content needs: the search query and its handlers, autocomplete
 * predictions with place selection, saved-address and delivery actions, the LocationViewModel, and
 * optional navigation data and pick-up flag.
 */
package com.welriro.welriro.android.app.ui.location.models

import app.location.address.LocationViewModel
import app.constants.NavigationData

data class DeliveryContentDto(
    val onSearchQueryChange: (String) -> Unit,
    val onSearchFocused: (Boolean) -> Unit,
    val onCancelClick: () -> Unit,
    val placesAutoCompleteResponse: PlacesAutoCompleteResponse,
    val searchQuery: String,
    val onPlaceSelection: (place: PlacesAutoCompleteResponse.Prediction) -> Unit,
    val viewModel: LocationViewModel,
    val onEditClick: (String) -> Unit,
    val onAddressSelected: (FavoriteAddress) -> Unit,
    val onDeliverOrderClicked: (SearchQueryInfo.FavouriteLocation) -> Unit,
    val navigationData: NavigationData?,
    val isFromPickUp: Boolean?
)
