/*
 * Bundles a location with its menu and its hours list; unlike LocationDAO, no field here is
 * nullable.
 */
package com.welriro.welriro.android.app.ui.location.models

data class LocationDBResponse(
    var location: LocationDAO,
    var menu: PdfMenuStandardDAO,
    var hours: List<Hours>,
)
