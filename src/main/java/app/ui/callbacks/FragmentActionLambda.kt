/*
 * Bundles fourteen UI actions behind one no-argument function: kind picks the branch, and target
 * is cast to the type that branch needs. A caller binds a target and a kind once, then passes the
 * object wherever a () -> Any is accepted. Branches that only act return Unit, while kinds 0, 4,
 * 6, 9 and 11 return what they compute.
 */
package app.ui.callbacks

import A.Q0_2
import K.h1_2
import androidx.compose.material.SnackbarHostState as Q3_2
import addpayment.ShowPaymentSnackbar
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.constants.CartNavigationEvent
import app.model.DetailsScreenState
import app.ui.callbacks2.ScreenEventLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlinx.coroutines.launch
import n0.d_2
import A.D
import K.a
import androidx.compose.runtime.derivedStateOf

/** Runs the callback selected by [kind] against [target]. */
class FragmentActionLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any> {
    /**
     * A target whose type differs from the one its kind expects, or a null target, makes the cast
     * throw before the branch acts.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                d_2((this.target as Q0_2).D)
            }
            1 -> {
                (this.target as MenuBuilderFragment).closeBuilder()
                Unit
            }
            2 -> {
                (this.target as MyItemsFragment).navigateBack()
                Unit
            }
            3 -> {
                // The number 2 goes into the bundle under navigate_from, so the sign-in route
                // receives it together with the cart fragment as the source.
                val bundle = Bundle().apply { putInt("navigate_from", 2) }
                val fragment = this.target as CartFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CART_TO_SIGN_IN, bundle, fragment)
                Unit
            }
            // Yields a Boolean instead of Unit: true only when a() is strictly positive, so 0f
            // gives false.
            4 -> {
                (this.target as h1_2).a() > 0f
            }
            5 -> {
                (this.target as CheckoutFragment).getCheckoutViewModel().placeWalletOrder()
                Unit
            }
            6 -> {
                val fragment = this.target as OrderConfirmationFragment
                // Returns whatever isNetworkAvailable reports instead of acting on it.
                fragment.isNetworkAvailable(fragment.requireContext())
            }
            7 -> {
                (this.target as Q3_2).currentSnackbarData?.dismiss()
                Unit
            }
            8 -> {
                val fragment = this.target as AddPaymentFragment
                // The snackbar coroutine is only started, not awaited, so showLoading(false) runs
                // right away rather than after the snackbar.
                fragment.lifecycleScope.launch(block = ShowPaymentSnackbar(fragment))
                fragment.showLoading(false)
                Unit
            }
            9 -> {
                (this.target as ComponentActivity).defaultViewModelCreationExtras
            }
            10 -> {
                val it = this.target as AddressesFragment
                // Passes a ScreenEventLambda of kind 16 bound to this same fragment;
                // requireNetworkThen decides whether and when it runs.
                it.requireNetworkThen(ScreenEventLambda(it, 16))
                Unit
            }
            // Wraps the kind 17 StateValueLambda in Compose derived state, so its value is cached
            // and recomputed only when the states it reads change.
            11 -> derivedStateOf(StateValueLambda(this.target as DetailsScreenState, 17))
            12 -> {
                val fragment = this.target as AddressFragment
                val selectedItem = fragment.placeAutoCompleteData
                // With no selected suggestion nothing happens, not even the loading indicator;
                // otherwise loading is shown before the details request starts.
                if (selectedItem != null) {
                    fragment.showLoading(true)
                    val viewModel = fragment.viewModel
                    val context = fragment.requireContext()
                    val placeId = selectedItem.placeID
                    val description = selectedItem.fullAddress
                    // lateinit: throws if the client was never set
                    val placesClient = fragment.placesClient
                    viewModel.fetchPlaceDetails(context, placeId, description, placesClient)
                }
                Unit
            }
            else -> {
                // Any kind other than 0 to 12 ends up here, so an unknown kind expects a
                // LoginFragment target.
                val fragment = this.target as LoginFragment
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.FORGOT_PASSWORD, null, fragment)
                Unit
            }
        }
    }
}
