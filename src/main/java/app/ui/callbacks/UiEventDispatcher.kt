/*
 * Dispatches twenty-one UI actions by kind over fragments, view models and Compose state, casting
 * target to the type the chosen branch needs. Most branches act for their side effect and end at
 * the shared Unit return, while kinds 0, 3, 4, 7, 10 and 14 return early with a value for the
 * caller. Several branches only start coroutines in a view model or lifecycle scope and return
 * without awaiting them. The file-level suppression silences Kotlin's visibility errors, so
 * members that would otherwise be hidden can be reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.callbacks

import A.U_2
import O.Y_2
import P.B_2
import androidx.compose.material.ModalBottomSheetState
import P.Q3_2
import U.O0_2
import u0.J_2
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.cart7.RefreshSession
import app.checkout.CartStateLoader
import app.checkout.CheckoutViewModel
import app.checkout.DeliveryNoteLoader
import app.checkout.SubmitLocationContinuation
import app.constants.CartNavigationEvent
import app.model.DetailsDialogType
import app.rewards2.RewardsViewModel
import app.ui.lambdas2.CheckoutActions
import app.ui.lambdas2.CheckoutLocationCallback
import app.ui.screens.LoadRewards
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import com.welriro.welriro.android.app.util.isNetworkAvailable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import A.J
import O.n
import P.e
import P.g
import P.a
import U.b
import U.c
import U.d
import U.r
import U.u
import u0.Q
import u0.R
import u0.e
import u0.h
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

/** Runs the callback selected by [kind] against [target]. */
class UiEventDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {

    /**
     * A target of the wrong type for its kind, or a null target, makes the cast throw. Values
     * produced by branches that do not return early are discarded, and the final Unit is returned
     * in their place.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as U_2).J?.invoke()
                // J is invoked only when it is set, yet true is returned either way.
                return true
            }
            1 -> (target as MyItemsFragment).refreshItems()
            2 -> {
                val cartViewModel = (target as CartFragment).getCartViewModel()
                // The coroutine is launched without waiting, so invoke returns before the session
                // refresh completes.
                cartViewModel.viewModelScope.launch(block = RefreshSession(cartViewModel))
            }
            3 -> return (target as ModalBottomSheetState).currentValue
            4 -> {
                (target as Y_2).n()
                return true
            }
            5 -> {
                val owner = target as CheckoutFragment
                // Example: with isOrderPlaced true, the location and delivery-note steps below get
                // PICKUP; otherwise they get DELIVERY.
                val serviceType = if (owner.getCheckoutViewModel().isOrderPlaced)
                    ServiceType.PICKUP else ServiceType.DELIVERY

                // Location submission is skipped entirely when locationInfo is null, but the cart
                // check below still runs.
                owner.locationInfo?.let { loc ->
                    val vm = owner.getCheckoutViewModel()
                    vm.viewModelScope.launch(
                        block = SubmitLocationContinuation(
                            cartViewModel = vm,
                            currentLocation = loc,
                            onNavigateToRegister = CheckoutLocationCallback(2, owner, serviceType),
                            continueCheckout = CheckoutActions(1, owner, serviceType)
                        )
                    )
                }

                // A non-empty cart starts checkout with the currently selected slot and then loads
                // data. An empty cart only copies the delivery note into phoneState.
                if (!owner.getCheckoutViewModel().isCartEmpty()) {
                    owner.getCheckoutViewModel().startCheckout(
                        owner.getCheckoutViewModel().selectedSlotState.value
                    )
                    owner.getCheckoutViewModel().loadInitialData()
                    owner.getCheckoutViewModel().loadRewards()

                    val vm = owner.getCheckoutViewModel()
                    val loc = owner.locationInfo
                    // Unlike the location submission, this loader starts even when loc is null.
                    vm.viewModelScope.launch(
                        block = DeliveryNoteLoader(serviceType, loc, vm)
                    )

                    // None of the launched coroutines here is awaited, so refreshCart and the tip
                    // update can run before those loaders finish.
                    owner.getCheckoutViewModel().refreshCart()

                    val vm2 = owner.getCheckoutViewModel()
                    vm2.viewModelScope.launch(
                        block = CartStateLoader(vm2)
                    )

                    // The tip is recalculated only while no confirmation code has been set.
                    if (owner.getCheckoutViewModel().confirmationCodeState.value.isEmpty()) {
                        owner.getCheckoutViewModel().updateTip(
                           owner.locationInfo,
                           owner.getCheckoutViewModel().selectedSlotState.value
                        )
                    }
                } else {
                    // Falls back to an empty string when there is no location or the location has
                    // no note.
                    owner.getCheckoutViewModel().phoneState.value = owner.locationInfo?.deliveryNote ?: ""
                }
            }
            6 -> (target as CheckoutViewModel).apply {
                // Both discount flags are cleared together, so neither a promo nor a gift card
                // stays marked as applied.
                isPromoApplied.value = false
                isGiftCardApplied.value = false
            }
            7 -> return (target as B_2).let { Pair(it.e(), it.g()) }
            8 -> (target as RewardsViewModel).isRefreshingState.value = true
            9 -> {
                val host = target as AdviceLoginFragment
                (host.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.ADVICE_LOGIN_TO_CHOPT_DROP, null, host
                )
            }
            // Returns whatever isNetworkAvailable reports instead of acting on it.
            10 -> return (target as PaymentMethodDetailFragment).let { it.isNetworkAvailable(it.requireContext()) }
            11 -> (target as O0_2).apply {
                // Both u() and the state check run under the lock on b. Recomposer.State values
                // compare by declaration order, so ShuttingDown and any state declared before it
                // throw.
                synchronized(b) {
                    val awaiterCont = u()
                    if (r.value <= androidx.compose.runtime.Recomposer.State.ShuttingDown) {
                        val throwable = d
                        val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        // d becomes the cause of the thrown exception.
                        exception.initCause(throwable)
                        throw exception
                    }
                    // The continuation is resumed only after the synchronized block returns, so
                    // resumeWith never runs while b is held. A null result resumes nothing.
                    awaiterCont
                }?.resumeWith(Result.success(Unit))
            }
            12 -> {
                val fragment = target as PaymentMethodListFragment
                // There are three routes. When the payment sheet is enabled, it opens without
                // extras. A checkout payment opens it with the cart total and customer info.
                // Otherwise the screen navigates to adding a payment.
                if (fragment.getGooglePayViewModel().isPaymentSheetEnabled()) {
                    fragment.activityResultLauncher.launch(Intent(fragment.requireContext(), StripePaymentSheetActivity::class.java), null)

                } else if (fragment.getGooglePayViewModel().isCheckoutPayment()) {
                    val customer = fragment.getGooglePayViewModel().customerInfo
                    val intent = Intent(fragment.requireContext(), StripePaymentSheetActivity::class.java).apply {
                        putExtra("TOTAL_CART_VALUE", fragment.getGooglePayViewModel().totalCartValue)
                        putExtra("CUSTOMER_INFO", customer)
                    }
                    fragment.activityResultLauncher.launch(intent, null)
                } else {
                    val navBundle = Bundle()
                    // PaymentPurpose is forwarded only when the fragment's arguments hold one;
                    // otherwise the bundle goes out empty.
                    fragment.arguments?.getString("PaymentPurpose")?.let {
                        navBundle.putString("PaymentPurpose", it)
                    }
                    (fragment.activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.PAYMENT_LIST_TO_ADD_PAYMENT, navBundle, fragment
                    )
                }
            }
            13 -> {
                val host = target as GreetingsFragment
                (host.activity as MainActivity).showGreetings = false
                (host.activity as MainActivity).greetingsPending = false
            }
            // keeps only the entries whose destination is a composable
            14 -> return ((target as State<*>).value as List<*>).filter { (it as NavBackStackEntry).destination.navigatorName == "composable" }
            15 -> {
                val host = target as AddressesFragment
                Bundle().apply {
                    // Passes the view model's default address along, so the add-address route
                    // receives it.
                    putParcelable("default_user_address", host.viewModel.defaultUserAddress)
                }.also { bundle ->
                    (host.activity as MainActivity).navigateToRoute(
                        CartNavigationEvent.ADDRESSES_TO_ADD_ADDRESS, bundle, host
                    )
                }
            }
            16 -> {
                val fragment = target as RewardsFragment
                // The coroutine runs in the fragment's lifecycleScope, so the rewards load is
                // cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = LoadRewards(fragment))
            }
            17 -> (target as ViewDetailsFragment).detailsViewModel.apply {
                verificationState.value = DetailsDialogType.DELETE_CONFIRMATION
            }
            18 -> (target as RegistrationFragment).let {
                (it.activity as MainActivity).refreshNavigation()
            }
            // Example: if h is 3 and Q() is 3, R is called with 4; if Q() is already 4, nothing is
            // called.
            19 -> (target as J_2).h.let { spinnerTick ->
                val state = target.e
                if (spinnerTick == state.Q()) state.R(state.Q() + 1)
            }
            else -> (target as Q3_2).a()?.performAction()
        }
        // Reached by every branch that does not return early, including the else branch, which
        // handles any kind outside 0 to 19 and calls performAction only when a() is not null.
        return Unit
    }
}
