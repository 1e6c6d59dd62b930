package store

import com.welriro.welriro.android.app.ui.location.models.LocationDetails

/** The store the user picked on the location screen. */
data class StoreDetails(val location: LocationDetails)
