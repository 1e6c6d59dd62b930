/*
 * Provides a second integer-dispatched no-argument callback, where methodId picks one of thirty
 * actions and param is cast to the type that action needs. The actions log analytics, dismiss
 * snackbars, navigate to location, cart and detail screens, and launch coroutines on view-model
 * scopes. Others return values such as view-model stores, network checks and a scroll position.
 * Any methodId outside 0 to 28 runs the order-details back action, a param of the wrong type fails
 * with a ClassCastException, and nothing is kept between calls.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.*
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.arrays.wrapArray
import app.choptdrop.ui.ChoptDropViewModel
import app.choptdrop.ui.LoadLocationCoroutine
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import app.greetings.GreetingsNavigationHandler
import app.location.address.InitializeOrderHistoryAction
import app.location.address.LocationViewModel
import app.rewards2.RewardsViewModel
import app.util4.hasDestination
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.welriro.welriro.android.app.ui.location.models.LocationComposableDto
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import U.a
import U.b
import s3.c
import s3.d
import w.b
import w.c
import w.d
import z0.L0
import G.Q
import G.d
import G.b
import P.a
import androidx.compose.material.ripple.RippleAlpha
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.CompletableDeferred

class ScreenEventLambda(
    @JvmField val param: Any,
    @JvmField val methodId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (methodId) {
            0 -> {
                val fragment = param as LoyaltyFragment
                fragment.logScreenView(R.string.analytics_qr_code_change_payment_method)
                Unit
            }
            1 -> {
                val composable = param as androidx.compose.material.SnackbarHostState
                // currentSnackbarData is null when no snackbar is showing, and in that case
                // nothing is dismissed.
                val event = composable.currentSnackbarData
                event?.dismiss()
                Unit
            }
            2 -> {
                val f = param as CustomerCraftSummaryFragment
                // A null craftViewModel.isPickup counts as delivery, both in the route tag and in
                // the separate boolean.
                val nav = NavigationData(
                    fragmentTag = "navigate_from_menu_builder_to_location",
                    invokeFor = if (f.craftViewModel.isPickup == true) "pickup" else "delivery",
                    locationId = f.craftViewModel.locationId
                )
                val bundle = Bundle().apply {
                    putParcelable("navigate_from", nav)
                    putBoolean("navigate_from_pickup", f.craftViewModel.isPickup == true)
                }
                (f.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.CUSTOMER_CRAFT_SUMMERY_TO_LOCATION,
                    bundle,
                    f
                )
                Unit
            }
            3 -> {
                // The branch depends on the declaration order of the invokedFrom enum, so
                // reordering its constants changes which path runs.
                with(param as MenuFragment) {
                    // The first four invocation sources are handed on to the cart
                    when (invokedFrom.ordinal) {
                        0, 1, 2, 3 -> {
                            val bundle = Bundle().apply {
                                putParcelable("invoked_from", invokedFrom)
                            }
                            (activity as MainActivity).navigateToRoute(
                                CartNavigationEvent.MENU_TO_CART,
                                bundle,
                                this@with
                            )
                        }
                        else -> {
                            // When hasDestination reports the cart fragment in the graph, the
                            // pop-to-cart action is used; otherwise MENU_TO_CART is routed with an
                            // empty bundle.
                            if (findNavController().hasDestination(R.id.cartFragment)) {
                                findNavController().navigate(R.id.action_menuFragment_pop_to_cartFragment, null, null)
                            } else {
                                val bundle = Bundle()
                                (activity as MainActivity).navigateToRoute(
                                    CartNavigationEvent.MENU_TO_CART,
                                    bundle,
                                    this@with
                                )
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                // For example, index 3 and offset 40 give 1540.0, or 1640.0 when b() returns true.
                val listState = (param as G.h0_2).p.a
                val index = listState.d.a.Q()
                val offset = listState.d.b.Q()
                // Leaves room past the current offset while more content can be scrolled to
                if (listState.b()) {
                    (index * 500 + offset).toFloat() + 100
                } else {
                    (index * 500 + offset).toFloat()
                }
            }
            5 -> {
                val f = param as CartFragment
                // needsReload is set before leaving, and whatever permissionLauncher.a() returns
                // is dismissed when it is not null.
                f.needsReload = true
                f.permissionLauncher.a()?.dismiss()
                // Pickup mode reads cartViewModel.isPickup.value, where null counts as delivery,
                // and locationId comes from cartViewModel.location.value.
                val nav = NavigationData(
                    fragmentTag = "navigate_from_cart_to_location",
                    invokeFor = if (f.cartViewModel.isPickup.value == true) "pickup" else "delivery",
                    locationId = f.cartViewModel.location.value
                )
                val bundle = Bundle().apply {
                    putParcelable("navigate_from", nav)
                    putBoolean("navigate_from_pickup", f.cartViewModel.isPickup.value == true)
                }
                (f.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.CART_TO_LOCATION,
                    bundle,
                    f
                )
                Unit
            }
            // Completes the deferred with Unit and returns the result of complete, which is true
            // only for the call that completes it first.
            6 -> {
                (param as CompletableDeferred<Any?>).complete(Unit)
            }
            7 -> {
                val fragment = param as OrderConfirmationFragment
                fragment.isNetworkAvailable(fragment.requireContext())
            }
            8 -> {
                val vm = param as RewardsViewModel
                vm.setSelectedId("0")
                Unit
            }
            // Reading value creates the lazy owner on the first call, and its viewModelStore is
            // returned.
            9 -> {
                (param as Lazy<ViewModelStoreOwner>).value.viewModelStore
            }
            // Returns null when the state holds null; a non-null value that is not a RippleAlpha
            // throws.
            10 -> {
                (param as State<*>).value as RippleAlpha?
            }
            11 -> {
                val activity = param as StripePaymentSheetActivity
                activity.intent.putExtra("SHEET_DISMISS", true)
                // -1 is Activity.RESULT_OK, so the intent carrying SHEET_DISMISS true goes back to
                // the caller before the activity finishes.
                activity.setResult(-1, activity.intent)
                activity.finish()
                Unit
            }
            12 -> {
                val pending = param as U.x0_2
                // The map is sized for the number of pending entries before any are added.
                val newMap = w.D_2(pending.a.size)
                val entries = pending.a
                val count = entries.size
                // Groups the entries by their joined key; repeated keys collect into a list
                for (index in 0 until count) {
                    val entry = entries[index] as U.b0_2
                    var newEntry: Any = entry
                    val objectKey = entry.b
                    val intKey = entry.a
                    // The key is the int alone when the object part is null; otherwise it is a
                    // U.a0_2 built from both parts, so equal ints with different objects stay
                    // apart.
                    val key: Any = if (objectKey != null) U.a0_2(intKey, entry.b) else intKey
                    val slot = newMap.d(key)
                    // A negative slot means the key is absent, and its bitwise complement is the
                    // index to insert at; for example, slot -4 inserts at index 3.
                    val isNew = slot < 0
                    val existingEntry = if (isNew) null else newMap.c[slot]
                    // The first duplicate turns the single stored entry into a two-element list,
                    // and later duplicates append to it; three entries with key 5 end as one list
                    // of three.
                    if (existingEntry != null) {
                        if (existingEntry is MutableList<*>) {
                            val list = existingEntry as MutableList<Any?>
                            list.add(newEntry)
                            newEntry = list
                        } else {
                            newEntry = mutableListOf(existingEntry, newEntry)
                        }
                    }
                    if (isNew) {
                        val insertAt = slot.inv()
                        newMap.b[insertAt] = key
                        newMap.c[insertAt] = newEntry
                    } else {
                        newMap.c[slot] = newEntry
                    }
                }
                // The filled map is wrapped in U.l0_2 and returned as the lambda's value.
                U.l0_2(newMap)
            }
            13 -> {
                val viewModel = param as ChoptDropViewModel
                // Launches the location load with false as its flag and returns at once, without
                // waiting for it.
                viewModel.viewModelScope.launch(block = LoadLocationCoroutine(viewModel, null, false))
                Unit
            }
            14 -> {
                val f = param as GreetingsFragment
                // Registers GreetingsNavigationHandler(f, 1) with the fragment's navigator.
                f.getNavigator().register(GreetingsNavigationHandler(f, 1))
                Unit
            }
            15 -> {
                wrapArray(param as Array<Any?>)
            }
            16 -> {
                val fragment = param as AddressesFragment
                // The overlay is shown first, and then a forced location refresh runs with the
                // fragment's context.
                fragment.setOverlayVisible(true)
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                viewModel.refreshLocation(context, forceRefresh = true)
                Unit
            }
            // Navigates by destination id, with no arguments or options, using the NavController
            // found from the ComposeView.
            17 -> {
                (param as ComposeView).findNavController().navigate(
                    R.id.vehicleInformationFragment,
                    null,
                    null
                )
                Unit
            }
            18 -> {
                val activity = param as ProfileFragment
                (activity.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.PROFILE_TO_LOCATION,
                    null,
                    activity
                )
                Unit
            }
            19 -> {
                // True only when the held number converts to exactly 1.0f; for example, 1 and 1.0
                // match, while 0.99 does not.
                val value = param as s3.g_2
                (value.value as Number).toFloat() == 1.0f
            }
            20 -> {
                val fragment = param as ViewDetailsFragment
                fragment.isNetworkAvailable(fragment.requireContext())
            }
            21 -> {
                (param as ComponentActivity).viewModelStore
            }
            22 -> {
                with(param as AddressScreenDto) {
                    // Selection is disabled before the close handler runs.
                    viewModel.isSelectionEnabled = false
                    deliveryUnAvailableOnCloseClick()
                }
                Unit
            }
            23 -> {
                val snackbarHostState = (param as LocationComposableDto).instructionSnackbarHostState
                // Whatever a() returns is dismissed when it is not null.
                val event = snackbarHostState.a()
                event?.dismiss()
                Unit
            }
            24 -> {
                val state = param as MutableState<Boolean>
                state.value = true
                Unit
            }
            // True once the held LottieComposition is non-null; a non-null value of another type
            // throws.
            25 -> {
                (param as s3.l).c.value as LottieComposition? != null
            }
            26 -> {
                val vm = param as LocationViewModel
                // Starts the order-history setup as a coroutine on the view model's scope and
                // returns at once.
                vm.viewModelScope.launch(block = InitializeOrderHistoryAction(vm, null))
                Unit
            }
            27 -> {
                val fragment = param as LoginFragment
                // Clears the pending-login flag so that the login flow is no longer marked as
                // waiting.
                fragment.viewModel.pendingLogin.value = false
                Unit
            }
            28 -> {
                (param as z0.g_2).L0()
            }
            else -> {
                // Clears the processing flag and any pending items, then calls onBackPressed on
                // the activity's dispatcher, so any registered back callbacks run just as for a
                // real back press.
                val f = param as OrderDetailsFragment
                f.reorderViewModel.isProcessing = false
                if (f.reorderViewModel.pendingItems.isNotEmpty()) {
                    f.reorderViewModel.pendingItems.clear()
                }
                (f.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }
    }
}
