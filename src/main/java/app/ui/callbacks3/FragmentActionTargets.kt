package app.ui.callbacks3

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModelProvider
import app.location.address.LocationViewModel
import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import app.constants.CartNavigationEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * Members that FragmentActionLambda and ScreenContentLambda (the password-sent, edit-address,
 * location and order-history bodies) read under names the running classes hold under others:
 * each hands on to the running member.
 */

/** The snackbar shown now, if any (SnackbarHostState.currentSnackbarData). */
fun SnackbarHostState.a(): SnackbarData? = currentSnackbarData

/** The save of an edited address as the first commit's bodies call it: with the request, saved as default or not. */
operator fun ((Boolean) -> Unit).invoke(request: AddressApiRequest) = invoke(request.isDefault)

/** The routes of those bodies, under the names they use. */
object NavigationActions {
    val EDIT_ADDRESS_TO_LOCATION = CartNavigationEvent.EditAddressToLocation
    val LOCATION_DETAILS_TO_MENU = CartNavigationEvent.LocationDetailsToMenu
    val LOCATION_TO_CATEGORY = CartNavigationEvent.LOCATION_TO_MENU
}

/** The edit-address screen was opened from the locations, not from the profile's addresses. */
val EditAddressFragment.openedFromLocation: Boolean get() = !navigateProfileToEditAddress

/** The fragment's view model (the same instance its `by viewModels()` made). */
val EditAddressFragment.viewModel: LocationViewModel get() = ViewModelProvider(this)[LocationViewModel::class.java]

/** The addresses the screen edits (the one it was opened with) and the index of the one shown. */
val EditAddressFragment.userAddresses: List<UserAddressesUiModel>? get() = editAddress?.let { listOf(it) }
val EditAddressFragment.addressIndex: Int? get() = if (editAddress != null) 0 else null

/** The screen's snackbar hosts: dialogs (the address state's) and errors. */
val EditAddressFragment.addressState: SnackbarHostState get() = pickerState
val EditAddressFragment.snackbarHostState: SnackbarHostState get() = dialogState

/** Where the location details were opened from (the "navigate_from" argument). */
val LocationDetailsFragment.navigationSource: String? get() = navigateFrom

/** The home category the locations were opened for ("home_nav_category_id"). */
val LocationFragment.categoryId: String? get() = arguments?.getString("home_nav_category_id")

/** The order history's view model (the same instance its `by viewModels()` made). */
val OrderHistoryFragment.viewModel: ReorderViewModel get() = ViewModelProvider(this)[ReorderViewModel::class.java]

/** The order picked for a reorder. */
var ReorderViewModel.selectedOrder: Order?
    get() = reOrderData
    set(value) { reOrderData = value }

/** The reorder's order state, its saved state (kept under a key) and its offline callback, as FragmentResultHandler reads them. */
val ReorderViewModel.reorderState get() = orderState
val ReorderViewModel.localStore: androidx.lifecycle.SavedStateHandle get() = savedStateHandle
fun androidx.lifecycle.SavedStateHandle.save(value: Any?, key: String) = set(key, value)
val ReorderViewModel.onNetworkUnavailable: () -> Unit get() = onNoInternetCallback

/** Looks up the restaurant ([locationId]) a past order was placed at, then hands it (null: none) to [onLoaded]. */
fun ReorderViewModel.loadReorderLocation(locationId: Int, context: android.content.Context, order: Order, onLoaded: (com.welriro.welriro.android.app.ui.location.models.LocationDetails?) -> Unit) {
    reorder(locationId, context, order) { _, _, _ ->
        viewModelScope.launch { onLoaded(findOrderLocation(locationId.toString())) }
    }
}

/** The history's snackbar host (hidden in the fragment, handed on as snackbarHost). */
val OrderHistoryFragment.snackbarHostState: SnackbarHostState get() = snackbarHost

/** Puts the snackbar shown away. */
fun SnackbarData.a() = dismiss()

/** Checks the reorder's restaurant still serves, then runs [onConfirmed]. */
fun ReorderViewModel.confirmReorder(onConfirmed: () -> Unit) = checkServiceAvailability(onConfirmed)

/** What runs when the link is asked for again offline (the view model's `onNoInternetCallback`). */
val app.resetpassword.ResetPasswordViewModel.onNetworkUnavailable: () -> Unit get() = onNoInternetCallback

/** A boolean state, under the name ScreenContentLambda's confirm-password label takes it. */
typealias VisibilityState = androidx.compose.runtime.MutableState<Boolean>

/** The activity's Glide manager (imageLoader) and a manager as the edit-address body hands it on (q). */
val com.welriro.welriro.android.app.MainActivity.imageLoader: com.bumptech.glide.RequestManager? get() = glideManager
val com.bumptech.glide.RequestManager.q: com.bumptech.glide.RequestManager get() = this

/** The welcome screen's view model as FragmentActionRunner kind 12 reads it: the lazy holder its `by viewModels()` fills. */
val com.welriro.welriro.android.app.ui.home.fragments.WelcomeFragment.viewModel: Lazy<app.home2.HomeViewModel>
    get() = lazyOf(ViewModelProvider(this)[app.home2.HomeViewModel::class.java])

/** Back from the password-sent screen (FragmentActionRunner kind 0); [onComplete] runs once the screen is left. */
fun com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment.navigateBack(onComplete: () -> Unit) {
    androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    onComplete()
}
