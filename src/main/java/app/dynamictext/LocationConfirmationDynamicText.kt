/*
 * Holds three strings: one for an unserviceable address, and two error titles.
 */
package app.dynamictext

import app.menu.ui.IconResources

data class LocationConfirmationDynamicText(
    val deliveryAddressNotServiceAble: String,
    val restaurantOnlineErrorModelTitle: String,
    val restaurantOnlineErrorPickupModelTitle: String,
): IconResources()
