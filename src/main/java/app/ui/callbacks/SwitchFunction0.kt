/*
 * Runs one of twenty-three no-argument behaviours chosen by kind. Each casts target to the type
 * that behaviour expects and returns either a computed value or Unit. Several branches fill a
 * Bundle and pass it, together with a NavigationEvent and the calling fragment, to
 * MainActivity.navigate, so destination screens read the keys written here. Other branches return
 * a position, a network check, view-model creation extras, an input method service or a filtered
 * tile list. A kind that does not match the runtime type of target fails at its first cast. The
 * locals declared before the when are shared labels and scratch slots used only by particular
 * branches.
 */
package app.ui.callbacks

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras.Empty
import app.collections.ListUtils
import app.home.HomeReorderTileUIModel
import app.home.HomeTileUIModel
import app.home.InvokedFrom
import app.home2.HomeViewModel
import app.input.InputMethodHost
import app.layout.DensityOwner
import app.layout.DensityScope
import app.coroutine.HomeTileLoader
import app.location.LatLng
import app.location2.LocationUtils
import app.model.UserFormDto
import app.nav.UriDeepLink
import app.constants.DeepLinks
import app.constants.NavigationData
import app.navigation.NavigationEvent
import app.orders.OrderConfirmationJob
import androidx.compose.runtime.MutableState
import app.runtime.StateValue
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui.screens.ViewDetailsProgressJob
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

/**
 * No-argument callback whose behaviour is selected by [kind], acting on [target].
 */
class SwitchFunction0(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Service label for every non-pickup case in kinds 3 and 14.
        val delivery = "delivery"
        // Returned by kind 17 once every field check has passed.
        val allValid = true
        // Written only by kind 14, where a PICKUP or STORE service type sets it.
        var pickup = false
        // Written only by kind 10. In kind 14 found stays null, so the builder check there depends
        // only on the selected tile's action.
        var factoryOwner: HasDefaultViewModelProviderFactory? = null
        var found: Any? = null
        val unit = Unit
        val receiver = target
        // The else branch handles every kind outside 0 to 21, not only 22.
        when (kind) {
            0 -> {
                // The coordinates state may hold null before layout, which triggers the fallback
                // below.
                val coordinates = (receiver as PositionTracker).coordinates.value
                // Falls back to the packed "unspecified" position when not yet laid out.
                val position = coordinates?.localToRoot(0L) ?: 9205357640488583168L
                // Wraps the packed long position in a new LatLng.
                return LatLng(position)
            }
            1 -> {
                val fragment = receiver as LoyaltyFragment
                val activity = fragment.getActivity()
                val mainActivity = activity as MainActivity
                val event = NavigationEvent.LOYALTY_TO_REWARDS
                val bundle = Bundle()
                // Tab index 0 is passed to the rewards destination along with the
                // LOYALTY_TO_REWARDS event.
                bundle.putInt("destination_tab", 0)
                mainActivity.navigate(event, bundle, fragment)
                return unit
            }
            2 -> {
                val fragment = receiver as MenuBuilderFragment
                val context: Context = fragment.requireContext()
                // Kinds 2, 4, 11 and 15 each return this same Boolean network check for their own
                // fragment type.
                return fragment.isNetworkAvailable(context)
            }
            3 -> {
                val bundle = Bundle()
                val fragment = receiver as MenuItemsFragment
                val isPickup = fragment.viewModel().isPickup
                val trueValue = true
                // Only a value equal to true gives "pickup"; any other value falls back to
                // "delivery".
                val serviceName = if (isPickup == trueValue) "pickup" else delivery
                val info = fragment.viewModel().currentLocation
                // The location screen gets an origin tag, the service name and the view model's
                // current location in a single parcelable.
                bundle.putParcelable("navigate_from", NavigationData("navigate_from_full_menu_to_location", serviceName, info))
                // The same pickup decision is also stored as a plain boolean under its own key.
                bundle.putBoolean("navigate_from_pickup", fragment.viewModel().isPickup == trueValue)
                val activity = fragment.getActivity()
                (activity as MainActivity).navigate(NavigationEvent.FULL_MENU_TO_LOCATION, bundle, fragment)
                return unit
            }
            4 -> {
                val fragment = receiver as MyItemsFragment
                val context: Context = fragment.requireContext()
                return fragment.isNetworkAvailable(context)
            }
            5 -> {
                val bundle = Bundle()
                // Cart-to-register navigation is tagged with the integer origin 2.
                bundle.putInt("navigate_from", 2)
                val fragment = receiver as CartFragment
                val activity = fragment.getActivity()
                (activity as MainActivity).navigate(NavigationEvent.CART_TO_REGISTER, bundle, fragment)
                return unit
            }
            6 -> {
                // "input_method" is the Context service name for the input method manager, looked
                // up through the host view's context.
                return (receiver as InputMethodHost).view.getContext().getSystemService("input_method") as InputMethodManager
            }
            7 -> {
                val fragment = receiver as CheckoutFragment
                // The screen view is recorded before the branch, so it is logged whether or not a
                // phone number exists.
                fragment.trackScreenView(R.string.analytics_phone_number_verification)
                // With a phone number on file, that number is verified; otherwise the view model
                // is asked to request one.
                if (fragment.viewModel().hasPhoneNumber()) {
                    fragment.viewModel().verifyPhoneNumber(CheckoutFragment.phoneNumberOf(fragment))
                } else {
                    fragment.viewModel().requestPhoneNumber()
                }
                return unit
            }
            8 -> {
                val fragment = receiver as OrderConfirmationFragment
                // The job runs in the fragment's lifecycle scope and is cancelled with that
                // lifecycle. Hiding the progress indicator is not tied to the job finishing.
                fragment.lifecycleScope.launch(block = OrderConfirmationJob(fragment, null))
                fragment.showProgress(false)
                return unit
            }
            9 -> {
                // The state's current value must be a LatLng; its packed value is copied into a
                // fresh LatLng.
                val position = ((receiver as StateValue<*>).value as LatLng).value
                return LatLng(position)
            }
            10 -> {
                // Reading the Lazy creates its value on first access.
                val value = (receiver as Lazy<*>).value
                if (value is HasDefaultViewModelProviderFactory) {
                    factoryOwner = value
                    found = factoryOwner
                }
                // An owner with a default factory supplies its default creation extras; any other
                // value gives CreationExtras.Empty.
                return if (found != null) factoryOwner!!.defaultViewModelCreationExtras else Empty
            }
            11 -> {
                val fragment = receiver as AddPaymentFragment
                val context: Context = fragment.requireContext()
                return fragment.isNetworkAvailable(context)
            }
            12 -> {
                val density = (receiver as DensityOwner).density
                return DensityScope(density)
            }
            13 -> {
                val uriPattern = receiver as String
                // The receiver string is the URI pattern; both remaining arguments are null.
                return UriDeepLink(uriPattern, null, null)
            }
            14 -> {
                val fragment = receiver as GreetingsFragment
                // When no reorder tile comes back, or it has no order, the service type defaults
                // to PICKUP, so the flow counts as pickup.
                val reorderTile = ListUtils.elementOrNull(fragment.viewModel().orderTiles.value as List<*>) as HomeReorderTileUIModel?
                val serviceType = reorderTile?.order?.serviceType ?: ServiceType.PICKUP
                // PICKUP and STORE both count as pickup; any other service type keeps pickup false
                // and the name "delivery".
                if (serviceType == ServiceType.PICKUP || serviceType == ServiceType.STORE) {
                    pickup = true
                }
                val bundle = Bundle()
                val selectedReorder = fragment.viewModel().selectedReorder
                val list: ArrayList<Parcelable>?
                val items = selectedReorder?.items
                // The reorder items are copied into an ArrayList of Parcelable. With no selected
                // reorder or no items, the bundle key holds null.
                list = if (items != null) ArrayList(items as Collection<Parcelable>) else null
                bundle.putParcelableArrayList("ReOrderItems", list)
                val serviceName = if (pickup) "pickup" else delivery
                // Location info is built from the view model's location details using the same
                // pickup flag.
                val info = LocationUtils.toLocationInfo(fragment.viewModel().locationDetails.value, pickup)
                bundle.putParcelable("navigate_from", NavigationData("navigate_from_home_to_location", serviceName, info))
                bundle.putBoolean("navigate_from_pickup", pickup)
                bundle.putParcelable("invoked_from", InvokedFrom.MY_ORDER_REORDER)
                val tile = fragment.viewModel().selectedTile
                // Both "go_to_category" and "go_to_category_id" write CATEGORY plus the current
                // category id. A null tile or any other action leaves these keys unset.
                if (tile?.action != "go_to_category") {
                    val categoryTile = fragment.viewModel().selectedTile
                    if (categoryTile?.action == "go_to_category_id") {
                        bundle.putString("nav_from_home", "CATEGORY")
                        bundle.putString("home_nav_category_id", fragment.viewModel().categoryId.value)
                    }
                } else {
                    bundle.putString("nav_from_home", "CATEGORY")
                    bundle.putString("home_nav_category_id", fragment.viewModel().categoryId.value)
                }
                val builderTile = fragment.viewModel().selectedTile
                // found is still null here, so a null tile never matches. Only an action of
                // exactly "go_to_builder" adds the builder entries.
                if ((builderTile?.action ?: found) == "go_to_builder") {
                    bundle.putBoolean("nav_from_home", true)
                    // The string "BUILDER" replaces the boolean just stored under this key, and
                    // also any CATEGORY value written above.
                    bundle.putString("nav_from_home", "BUILDER")
                    fragment.viewModel()
                    val context: Context = fragment.requireContext()
                    val idTile = fragment.viewModel().selectedTile
                    var extraText = ""
                    // Each missing tile field falls back to a default: empty id, empty option
                    // list, empty name, empty extra text.
                    val itemId = idTile?.itemId ?: ""
                    val optionsTile = fragment.viewModel().selectedTile
                    val itemOptions = optionsTile?.itemOptions ?: emptyList()
                    val nameTile = fragment.viewModel().selectedTile
                    val itemName = nameTile?.itemName ?: ""
                    val extraTile = fragment.viewModel().selectedTile
                    if (extraTile != null) {
                        val extra = extraTile.extra
                        if (extra != null) {
                            val text = extra.text()
                            if (text != null) {
                                extraText = text
                            }
                        }
                    }
                    // The menu item built from the tile's id, options, name and extra text is
                    // passed on as a parcelable.
                    bundle.putParcelable("home_tile_menu_item", HomeViewModel.createMenuItem(context, itemId, itemOptions, itemName, extraText))
                }
                val activity = fragment.getActivity()
                (activity as MainActivity).navigate(NavigationEvent.HOME_TO_LOCATION, bundle, fragment)
                return unit
            }
            15 -> {
                val fragment = receiver as AddressesFragment
                val context: Context = fragment.requireContext()
                return fragment.isNetworkAvailable(context)
            }
            16 -> {
                val fragment = receiver as ViewDetailsFragment
                fragment.lifecycleScope.launch(block = ViewDetailsProgressJob(fragment, null))
                fragment.showProgress(false)
                return unit
            }
            17 -> {
                // The checks short-circuit from left to right, so the remaining isValid calls are
                // skipped once one field fails.
                val form = receiver as UserFormDto
                // Valid only when every field passes and the two compared entries match.
                return if (!form.firstName.isValid() || !form.lastName.isValid() || !form.phoneNumber.isValid() || !form.email.isValid() || !form.zipCode.isValid() ||
                        form.password.text() != form.confirmPassword.text()) false else allValid
            }
            18 -> {
                val homeViewModel = receiver as HomeViewModel
                val mapper = homeViewModel.mapper
                // Tiles are filtered by login state. For example, with 10 tiles while logged in
                // and 2 linkTypes in hiddenWhenLoggedIn, 8 are returned and the log reads
                // "unfiltered list 10 filtered list 8".
                val value = homeViewModel.tiles.value as List<*>
                val booleanValue = homeViewModel.loggedIn.value
                val list = ArrayList<Any?>()
                for (tile in value) {
                    tile as HomeTileUIModel
                    // && binds tighter than ||, and booleanValue makes exactly one side reachable,
                    // so each tile is tested against one hidden set.
                    if (booleanValue && tile.linkType !in DeepLinks.hiddenWhenLoggedIn || !booleanValue && tile.linkType !in DeepLinks.hiddenWhenLoggedOut) {
                        list.add(tile)
                    }
                }
                // Records both list sizes as a Crashlytics breadcrumb before returning.
                FirebaseCrashlytics.getInstance()
                    .log("home mapper logged in $booleanValue unfiltered list ${value.size} filtered list ${list.size}")
                return list
            }
            19 -> {
                val loader = receiver as HomeTileLoader
                // The loader computes its own key, and its source's load result is returned
                // unchanged.
                val key = loader.key()
                return loader.source.load(key)
            }
            20 -> {
                (receiver as AddressScreenDto).deliveryUnAvailableOnCloseClick.invoke()
                return unit
            }
            21 -> {
                val state = receiver as MutableState<Boolean>
                // Flips the boolean state; two calls restore the original value.
                state.value = !state.value
                return unit
            }
            else -> {
                // Any unmatched kind triggers back navigation through the activity's back-pressed
                // dispatcher.
                val activity = (receiver as LoginFragment).getActivity()
                (activity as MainActivity).getOnBackPressedDispatcher().onBackPressed()
                return unit
            }
        }
    }
}
