package app.ui.callbacks2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.location.address.LocationViewModel
import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import java.util.WeakHashMap

/* Members that the first commit's ScreenEventLambda reads and the running classes lack or name otherwise; written from those calls. */

/** Kind 2: the craft summary's menu view model. */
val CustomerCraftSummaryFragment.craftViewModel get() = getCraftViewModel()

/** Kind 5: whether the cart's current location is a pickup one (null while none is stored). */
val app.cart7.CartViewModel.isPickup: State<Boolean?> get() = derivedStateOf { currentLocation.value?.isPickup }

/** Kind 5: the cart's current location id (0 while none is stored). */
val app.cart7.CartViewModel.location: State<Int> get() = derivedStateOf { currentLocation.value?.locationId ?: 0 }

/** Kind 14: the home registers its steps with itself, each run whenever the device gets a network. */
fun GreetingsFragment.getNavigator(): BaseFragment = this

/** Kind 14: runs [callback] each time the device gets a network (at once while online). */
fun BaseFragment.register(callback: () -> Any?) = registerCallback(callback)

/** Kind 16: refreshes the addresses' location; unforced, only while no location is selected yet. */
fun LocationViewModel.refreshLocation(context: Context, forceRefresh: Boolean) {
    if (forceRefresh || selectedLocation.value == null) refreshLocation(context)
}

private val selectionEnabled = WeakHashMap<LocationViewModel, Boolean>()

/** Kind 22: whether the address screen still takes a selection (turned off as the delivery-unavailable sheet closes). */
var LocationViewModel.isSelectionEnabled: Boolean
    get() = selectionEnabled[this] ?: true
    set(value) {
        selectionEnabled[this] = value
    }

private val pendingLogins = WeakHashMap<login.LoginViewModel, MutableState<Boolean>>()

/** Kind 27: a sign-in waiting on the user (cleared from the login screen). */
val login.LoginViewModel.pendingLogin: MutableState<Boolean>
    get() = pendingLogins.getOrPut(this) { mutableStateOf(false) }

private val processing = WeakHashMap<ReorderViewModel, Boolean>()
private val pendingReorderItems = WeakHashMap<ReorderViewModel, MutableList<Any?>>()

/** The else kind: whether a reorder is being processed (reset as the order details are left). */
var ReorderViewModel.isProcessing: Boolean
    get() = processing[this] ?: false
    set(value) {
        processing[this] = value
    }

/** The else kind: the items of a reorder not yet added to the cart (cleared as the order details are left). */
val ReorderViewModel.pendingItems: MutableList<Any?>
    get() = pendingReorderItems.getOrPut(this) { mutableListOf() }
