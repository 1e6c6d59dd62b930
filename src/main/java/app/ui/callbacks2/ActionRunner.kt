/*
 * Runs one fixed action per instance: the integer kind picks one of twenty branches numbered 0 to
 * 19, or the fallback for any other value, and the stored target is cast to the type that branch
 * needs. Most branches navigate through the hosting activity, cast to MainActivity, or call into a
 * fragment's view model. Others return a value, such as a default card, a NavInflater or a
 * configured NavHostController. A target of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.ui.callbacks2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.checkout.compose.OrderNotificationEmitter
import app.common.ActionLambda
import app.constants.CartNavigationEvent
import app.payment.model.CardPaymentUIModel
import app.payment.model.WalletPaymentUIModel
import app.rewards.RewardsAction
import app.rewards2.RewardsViewModel
import app.brush.StateAccessor
import app.ui.lambdas2.ViewActionLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.resetpassword.fragments.ResetPasswordFragment
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.ui.support.fragment.FaqAndSupportFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.welriro.welriro.android.app.base.showLoading

/** Zero-argument actions; [kind] selects what [invoke] does with [target]. */
class ActionRunner(private val kind: Int, private val target: Any?) : Function0<Any?> {
    /** The form ComposableRenderer calls: the target first. */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * The generic casts in kind 0 and the fallback are unchecked; at runtime only the State or
     * MutableState part is verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Skips non-card elements and returns the first card, in iteration order, that is the QR
        // default and not expired, or null when none matches.
        0 -> (target as State<Iterable<Any?>>).value.filterIsInstance<CardPaymentUIModel>()
            .firstOrNull { it.isDefaultForQR && !it.isExpired }
        // Going through the dispatcher lets registered back callbacks run first; the cast fails if
        // the fragment has no MainActivity host.
        1 -> (target as ResetPasswordFragment).let { (it.activity as MainActivity).onBackPressedDispatcher.onBackPressed() }
        // Returns the target itself, only checking that it is a Fragment.
        2 -> target as Fragment
        // requireContext throws if the fragment is not attached.
        3 -> isNetworkAvailable(target as MyItemsFragment, target.requireContext())
        // The refresh flag is set before navigation starts, so it is already true whichever route
        // is taken.
        4 -> (target as CartFragment).let { c ->
            c.needsRefresh = true
            // The first four fulfillment types go to the menu route with the type as the
            // invoked_from argument; later ones go to the full menu with no arguments. For
            // example, ordinal 2 takes the menu route and ordinal 4 the full-menu route.
            when (c.fulfillmentType.ordinal) {
                0, 1, 2, 3 -> Bundle().apply { putParcelable("invoked_from", c.fulfillmentType) }
                    .let { (c.activity as MainActivity).navigateToRoute(CartNavigationEvent.CART_TO_MENU, it, c) }
                else -> (c.activity as MainActivity).navigateToRoute(CartNavigationEvent.CART_TO_FULL_MENU, null, c)
            }
            // Dismisses whatever the permission launcher currently holds, if anything, after
            // navigation is requested.
            c.permissionLauncher.current()?.dismiss()
            // The branch yields Unit rather than the result of the dismiss call.
            Unit
        }
        // Emission runs only when order details exist, in a new main-thread scope that is not
        // cancelled with the fragment, and navigation home does not wait for it.
        5 -> (target as OrderConfirmationFragment).let { o ->
            o.orderDetails?.let { CoroutineScope(Dispatchers.Main).launch(block = OrderNotificationEmitter(o, it, null)) }
            (o.activity as MainActivity).navigateToRoute(CartNavigationEvent.CONFIRM_ORDER_TO_HOME, null, o)
        }
        6 -> MyRewardsFragment.navigateToGreetings(target as MyRewardsFragment)
        // Passes the RewardsAction object itself to the view model.
        7 -> (target as RewardsViewModel).launchAction(RewardsAction)
        // Opens a fixed address through the fragment's helper.
        8 -> AdviceLoginFragment.openUrl(target as AdviceLoginFragment, "https://www.greens-shop.example/nutrition-and-allergens")
        9 -> (target as PaymentMethodDetailFragment).let { (it.activity as MainActivity).refreshNavigation() }
        // The selection is found by comparing each item's id, as a string, with the selected id;
        // no match leaves it null.
        10 -> (target as PaymentMethodListFragment).let { f ->
            val selected = f.viewModel.paymentItems.value.find { it.id.toString() == f.viewModel.selectedId.value }
            // Wallets are always valid, cards only while not expired, and a missing selection
            // never is.
            val isValidItem = when (selected) {
                is WalletPaymentUIModel -> true
                is CardPaymentUIModel -> !selected.isExpired
                null -> false
            }
            // A valid selection that is not yet the default is first made default through
            // updateCard; in every other case, including a null selection, checkout is opened
            // directly.
            if (selected != null && !selected.isDefault && isValidItem)
                f.viewModel.updateCard(selected, ViewActionLambda(5, f, selected))
            else PaymentMethodListFragment.navigateToCheckout(f, selected)
            Unit
        }
        // The four flags copied into the arguments carry the login state and the screen of origin
        // to the contact support destination.
        11 -> Bundle().let { b ->
            val f = target as FaqAndSupportFragment
            b.putBoolean("logged_in_contact_support", f.isLoggedIn)
            b.putBoolean("navigation_from_order_confirmation", f.fromOrderConfirmation)
            b.putBoolean("navigation_from_order_details", f.fromOrderDetails)
            b.putBoolean("navigation_from_home", f.fromHome)
            (f.activity as MainActivity).navigateToRoute(CartNavigationEvent.FAQ_SUPPORT_TO_CONTACT_SUPPORT, b, f)
        }
        12 -> (target as StateAccessor<*>).current()
        // Built from the controller's context and navigator provider, so inflated graphs resolve
        // destinations against its registered navigators.
        13 -> (target as NavController).let { NavInflater(it.context, it.navigatorProvider) }
        // The follow-up is handed to the fragment's network guard as an ActionLambda instead of
        // being run here.
        14 -> (target as AddAddressFragment).let { it.requireNetworkThen(ActionLambda(it, 13)) }
        15 -> (target as ViewDetailsFragment).viewModel.load()
        // Setup order matters: lifecycle and view model store, then navigators, then restored
        // state, then the graph.
        16 -> (target as NavHostFragment).let { f ->
            val context = f.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            // Lifecycle owner and view model store are set before any graph, because back stack
            // entries depend on them.
            val navController = NavHostController(context)
            navController.setLifecycleOwner(f)
            navController.setViewModelStore(f.viewModelStore)
            val provider = navController.navigatorProvider
            // Dialog destinations are managed by the child fragment manager.
            provider.addNavigator(DialogFragmentNavigator(f.requireContext(), f.childFragmentManager))
            val id = f.id
            // Without a usable view id the default container id is used
            val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
            // Fragment destinations are swapped inside containerId by the child fragment manager.
            provider.addNavigator(FragmentNavigator(f.requireContext(), f.childFragmentManager, containerId))
            // Restored controller state is applied before setGraph, so setting the graph can
            // rebuild the previous back stack.
            f.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                ?.let { navController.restoreState(it) }
            // saveState can return null, so Bundle.EMPTY is supplied because the provider must
            // return a bundle.
            f.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
                navController.saveState() ?: Bundle.EMPTY
            }
            // A graph id restored from saved state takes precedence over one in the arguments.
            f.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                ?.let { f.graphId = it.getInt("android-support-nav:fragment:graphId") }
            f.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                Bundle().apply { putInt("android-support-nav:fragment:graphId", f.graphId) }
            }
            val graphId = f.graphId
            // A nonzero id inflates that graph with no start arguments; otherwise the arguments
            // may give a graph id and start destination args, and with neither the controller is
            // returned without a graph.
            if (graphId != 0) {
                navController.setGraph(navController.navInflater.inflate(graphId), null)
            } else {
                val arguments = f.arguments
                val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argumentGraphId != 0) {
                    navController.setGraph(navController.navInflater.inflate(argumentGraphId), startDestinationArgs)
                }
            }
            navController
        }
        17 -> (target as AddressFragment).let { f ->
            val place = f.selectedPlace
            // Loading is shown and details are fetched only when a place is selected; a null
            // placesClient throws at the non-null assertion.
            if (place != null) {
                f.showLoading(true)
                f.viewModel.fetchPlaceDetails(f.requireContext(), place.placeID, place.fullAddress, f.placesClient!!)
            }
            Unit
        }
        18 -> (target as EditAddressFragment).navigateBack()
        // Navigates up through the controller found from this fragment.
        19 -> (target as LocationFragment).findNavController().navigateUp()
        else -> (target as MutableState<Boolean>).let { it.value = false }
    }
}
