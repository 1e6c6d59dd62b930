package app.constants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the location screen was opened from ("navigate_from"): the opening screen's tag, "pickup"
 * or "delivery", and the location it had chosen, if any.
 */
@Parcelize
data class NavigationData(val fragmentTag: String, val invokeFor: String?, val data: Parcelable? = null, val locationId: Int = 0) : Parcelable {
    /** A message for the screen (the order-placed notification), kept as its text under "message". */
    constructor(fragmentTag: String, invokeFor: String?, message: CharSequence) :
        this(fragmentTag, invokeFor, android.os.Bundle().apply { putString("message", message.toString()) })

    /** The location a screen is opened for (the builder's change-location step, NavigationAction kind 1). */
    constructor(fragmentTag: String, invokeFor: String?, locationId: Int) : this(fragmentTag, invokeFor, null, locationId)
}
