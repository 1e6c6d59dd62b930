package app.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The screen that sent the user to choose a location, handed on in the arguments as "invoked_from". */
@Parcelize
enum class InvokedFrom : Parcelable {
    UNKNOWN, MY_ITEMS, MY_ORDER_REORDER, ORDER_HISTORY_REORDER, ORDER_HISTORY_DETAILS_REORDER
}
