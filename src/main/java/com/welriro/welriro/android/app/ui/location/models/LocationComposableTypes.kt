package com.welriro.welriro.android.app.ui.location.models

/*
 * What LocationComposableDto's callbacks are handed, under the names it types them by (in no file): the location
 * screen's tabs (LocationTabsDto, PickupDto) order from a restaurant's details and edit a saved address.
 */

/** The restaurant that onOrderClick orders from. */
typealias File = LocationDetails

/** The saved address that onEditClick edits. */
typealias Dialog = UserAddressesUiModel

/** The restaurant that onDeliverOrderClicked delivers from. */
typealias ToolbarText = LocationDetails

/** The saved address that LocationTabsDto's onEditClick edits and its onAddressSelected chooses. */
typealias AddressDetails = UserAddressesUiModel
