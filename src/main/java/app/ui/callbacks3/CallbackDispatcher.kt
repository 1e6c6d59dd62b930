/*
 * Routes one-argument callbacks to one of several behaviours, chosen by the kind number fixed at
 * construction, while target holds the object that branch acts on. Each branch casts target and
 * argument to the types it expects, so a mismatched pair fails with a cast exception only when the
 * callback fires. Kinds 0 to 14 have their own branches, and any other kind reaches the
 * details-toggle branch. Most branches return Unit. Kind 2 returns null, and kinds 9 and 12 return
 * whatever their last call yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks3

import android.os.Bundle
import android.os.CancellationSignal
import android.view.Choreographer
import androidx.lifecycle.viewModelScope
import app.account.PasswordChangedJob
import menu.MenuItemUIModel
import app.constants.CartNavigationEvent
import app.profile.NoOp
import app.profile.ViewDetailsToggleJob
import app.requests.PasswordResetRequest
import app.resetpassword.PasswordResetJob
import app.rewards2.RewardsViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.resetpassword.fragments.ResetPasswordFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import com.welriro.welriro.android.app.base.showLoading
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import app.ui3.b
import app.ui3.c
import b1.W
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

/**
 * Holds a target and kind pair, with one instance made per callback site; ComposableRenderer, for
 * example, builds CallbackDispatcher(fragment, 0) as the submit action of the reset-password
 * screen.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            0 -> {
                val email = argument as String
                val fragment = target as ResetPasswordFragment
                // The email is stored on the fragment before the network check, so it is kept even
                // when the device is offline and no request is sent.
                fragment.userEmail = email
                val context = fragment.requireContext()
                // Without a network, no PasswordResetRequest is built; the view model's
                // noInternetCallback is invoked instead.
                if (isNetworkAvailable(fragment, context)) {
                    val viewModel = fragment.viewModel
                    val request = PasswordResetRequest(email)
                    // The job runs in viewModelScope, so it is cancelled if the view model is
                    // cleared before the request completes.
                    viewModel.viewModelScope.launch(block = PasswordResetJob(viewModel, request, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    fragment.viewModel.noInternetCallback.invoke()
                }
                Unit
            }
            1 -> {
                val input = argument as String
                val fragment = target as MenuBuilderFragment
                // The quantity-changed flag is raised before the search text is written, and both
                // land on the cart view model's shared state.
                fragment.cartViewModel.hasCartQuantityChanged = true
                val uiState = fragment.cartViewModel.uiState
                uiState.search = input
                Unit
            }
            2 -> {
                // toInt truncates the number, so an argument of 2.9 reads index 2, and an index
                // outside 0 until size throws IndexOutOfBoundsException.
                val index = (argument as Number).toInt()
                (target as List<*>)[index]
                null
            }
            3 -> {
                N0.C_2.f(argument as N0.j_2, (target as MenuItemUIModel).name)
                Unit
            }
            4 -> {
                // Only a non-null throwable cancels the signal; a null argument leaves it
                // untouched.
                if ((argument as Throwable?) != null) {
                    (target as CancellationSignal).cancel()
                }
                Unit
            }
            5 -> {
                val code = argument as String
                (target as CheckoutFragment).viewModel.promoCode = code
                Unit
            }
            6 -> {
                val fragment = target as OrderConfirmationFragment
                // resetOrder runs before the route change, while the fragment is still the current
                // screen passed to navigateToRoute.
                OrderConfirmationFragment.resetOrder(fragment)
                val activity = fragment.activity as MainActivity
                val navEvent = CartNavigationEvent.ORDER_CONFIRMATION_CHALLENGE_CARD_TO_REWARD_SCREEN_CHALLENGES
                // tab index of the challenges screen
                val args = Bundle().apply { putInt("destination_tab", 2) }
                activity.navigateToRoute(navEvent, args, fragment)
                Unit
            }
            7 -> {
                val totalChallenges = (argument as Number).toLong()
                val viewModel = target as RewardsViewModel
                // A count of 3 only sets refreshFlagState to true, while 0 or any negative count
                // launches the NoOp action instead.
                if (totalChallenges > 0L) {
                    viewModel.refreshFlagState.value = true
                } else {
                    RewardsViewModel.launchAction(viewModel, NoOp)
                }
                Unit
            }
            8 -> {
                // Here the target is the frame callback itself, which is taken off the
                // Choreographer held by U.K_2.c.
                U.K_2.c.removeFrameCallback(target as Choreographer.FrameCallback)
                Unit
            }
            9 -> {
                val request = argument as U0.M_2
                // The copy keeps fields b to e of the argument and puts null in the first
                // constructor slot.
                val fontFamilyless = U0.M_2(null, request.b, request.c, request.d, request.e)
                (target as U0.r_2).a(fontFamilyless).value
            }
            10 -> {
                h1.J_2.a(argument as N0.j_2, target as h1.H_2)
                Unit
            }
            11 -> {
                val backEvent = argument as BackEventCompat
                val dispatcher = target as app.ui3.C_2
                // The target's c callback is used first, and the list search below runs only when
                // it is null.
                var activeCallback: OnBackPressedCallback? = dispatcher.c
                if (activeCallback == null) {
                    // fall back to the most recently added enabled callback
                    var match: Any? = null
                    val callbacks = dispatcher.b
                    // listIterator(size) starts past the last element, so previous() walks from
                    // the newest entry back; if none is enabled, activeCallback stays null and the
                    // back progress is dropped.
                    val iterator = callbacks.listIterator(callbacks.size)
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (candidate.isEnabled) {
                            match = candidate
                            break
                        }
                    }
                    activeCallback = match as OnBackPressedCallback?
                }
                activeCallback?.handleOnBackProgressed(backEvent)
                Unit
            }
            12 -> {
                (target as b1.b_2).W(20)
            }
            13 -> {
                val details = argument as PlacesAutoCompleteUiModel
                val fragment = target as AddAddressFragment
                val context = fragment.requireContext()
                if (isNetworkAvailable(fragment, context)) {
                    fragment.showLoading(true)
                    val locationViewModel = fragment.viewModel
                    val detailsContext = fragment.requireContext()
                    val placeID = details.placeID
                    val fullAddress = details.fullAddress
                    val placesClient = fragment.placesClient
                    locationViewModel.fetchPlaceDetails(detailsContext, placeID, fullAddress, placesClient)
                } else {
                    fragment.viewModel.noInternetCallback.invoke()
                }
                Unit
            }
            14 -> {
                val success = argument as Boolean
                // A false result does nothing. A true result launches PasswordChangedJob on a new
                // Main-dispatcher scope and pops the back stack at once, without waiting for the
                // job.
                if (success) {
                    val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main)
                    val fragment = target as ChangePasswordFragment
                    scope.launch(block = PasswordChangedJob(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                }
                Unit
            }
            else -> {
                // Any kind other than 0 to 14 lands here and launches the toggle job with the
                // checked state.
                val isChecked = argument as Boolean
                val viewModel = (target as ViewDetailsFragment).detailsViewModel
                viewModel.viewModelScope.launch(block = ViewDetailsToggleJob(viewModel, isChecked, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
        }
}
