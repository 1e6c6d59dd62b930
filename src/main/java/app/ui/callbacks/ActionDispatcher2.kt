/*
 * Runs a zero-argument callback through one of twenty-one branches chosen by the index fixed at
 * construction. Each branch casts the stored receiver to the type it expects and does a small
 * piece of UI work on it, such as fragment navigation, a network check, a view-model update, or a
 * keyboard or snackbar action. Most branches return Unit; the others return a value, such as a
 * boolean, a string, a list of payment methods or a decoded GIF result. The receiver must match
 * the index, because a receiver of the wrong type makes the cast throw ClassCastException when
 * invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.graphics.Bitmap
import android.graphics.Movie
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks2.LoyaltyStatusCoroutine
import app.ui.callbacks3.FragmentActionRunner
import app.ui.lambdas2.MyItemsBackHandler
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import app.cart7.CartViewModel
import app.cart3.CartItemUIModel
import app.payment.viewmodel.PaymentViewModel
import app.payment.model.FilterKind
import app.flow.enummap.PaymentCardUtils
import app.ui.helpers.ActionHolder
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.home.fragments.WelcomeFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.welriro.welriro.android.app.util.openSocialMediaLink
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import G0.H
import G0.p
import G0.s
import G0.t
import G0.u
import G0.v
import a3.T
import a3.a
import a3.b
import a3.c
import a3.e
import a3.g
import a3.l
import b1.a
import b1.b
import c3.r
import c3.s
import c3.t
import c3.u
import z.b
import coil.decode.DecodeResult
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.graphics.GraphicsLayerScope

// Runs one of several small actions on [receiver], chosen by [index].
class ActionDispatcher2(val receiver: Any?, val index: Int) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (index) {

        // Yields true only when d() returns a strictly positive value; zero and negative results
        // give false.
        0 -> if ((receiver as ContentStyle).d() > 0) true else false

        1 -> {
            val fragment = receiver as LoyaltyFragment
            // The coroutine is launched in the fragment's lifecycle scope, so it is cancelled when
            // that lifecycle is destroyed. The overlay is hidden at once, without waiting for the
            // coroutine to finish.
            fragment.lifecycleScope.launch(block = LoyaltyStatusCoroutine(fragment, null))
            fragment.setOverlayVisible(false)
            Unit
        }

        2 -> {
            (receiver as MenuItemContentFragment).loadItem()
            Unit
        }

        3 -> {
            val fragment = receiver as MyItemsFragment
            val viewModel = fragment.getViewModel()
            // The selection is cleared and needsReload is set before either route below is taken,
            // so both exits leave the same state.
            viewModel.selectedItemState.value = null
            fragment.needsReload = true
            // Coming from the cart, the fragment returns through a coroutine on the main
            // dispatcher. Otherwise it navigates to the cart with the
            // navigation_from_favorite_to_cart flag set in the bundle.
            if (fragment.navigatedFromCart)
                fragment.lifecycleScope.launch(Dispatchers.Main, block = MyItemsBackHandler(fragment, null))
            else {
                val bundle = Bundle()
                bundle.putBoolean("navigation_from_favorite_to_cart", true)
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.RECENT_ITEMS_TO_CART, bundle, fragment)
            }
            Unit
        }

        4 -> {
            // The receiver lambda runs on the shared scope before createOutline is called, so the
            // outline is built from whatever fields the lambda just set. The result is stored back
            // on that same scope object.
            val scope = G0.v0_2.H
            (receiver as Function1<GraphicsLayerScope, Unit>).invoke(scope)
            scope.v = scope.p.createOutline(scope.s, scope.u, scope.t)
            Unit
        }

        5 -> {
            val fragment = receiver as CartFragment
            // Unlike most branches, this one returns the network check's result instead of Unit.
            isNetworkAvailable(fragment, fragment.requireContext())
        }

        6 -> (receiver as CartItemUIModel).content

        7 -> {
            (receiver as CartViewModel).showPromoError.value = true
            Unit
        }

        // Performs the action of the snackbar currently shown; when no snackbar is showing, the
        // safe call does nothing.
        8 -> {
            (receiver as androidx.compose.material.SnackbarHostState).currentSnackbarData?.performAction()
            Unit
        }

        9 -> {
            val offset = receiver as IntRect
            // Only the rectangle's left and top are packed into one value and passed on; right and
            // bottom are not used.
            b1.h_2(ComposeUiUtils.packIntPair(offset.left, offset.top))
        }

        10 -> {
            val fragment = receiver as CheckoutFragment
            val bundle = Bundle()
            // The single isPickup value decides both the location name in NavigationData and the
            // boolean extra, so the two always agree.
            val locationName = if (fragment.getCheckoutViewModel().isPickup) "pickup" else "delivery"
            val navigationData = NavigationData("navigate_from_cart_to_location", locationName, fragment.locationInfo)
            bundle.putParcelable("navigate_from", navigationData)
            bundle.putBoolean("navigate_from_pickup", fragment.getCheckoutViewModel().isPickup)
            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CHECKOUT_TO_LOCATION, bundle, fragment)
            Unit
        }

        11 -> {
            val bundle = Bundle()
            // Here navigate_from holds an integer, while branch 10 stores a parcelable under the
            // same key.
            bundle.putInt("navigate_from", 3)
            val fragment = receiver as OrderConfirmationFragment
            (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.CONFIRM_ORDER_TO_REGISTRATION, bundle, fragment)
            Unit
        }

        12 -> {
            (receiver as ActionHolder).action.invoke()
            Unit
        }

        13 -> {
            // A null controller is accepted, and hide is simply skipped.
            val controller = receiver as androidx.compose.ui.platform.SoftwareKeyboardController?
            if (controller != null) controller.hide()
            Unit
        }

        14 -> {
            val decoder = receiver as a3.r_2
            val source = decoder.a
            // The frame-delay rewriting source is used only when requested.
            val bufferedSource = if (decoder.c) {
                android.support.v4.media.session.a_2.B(a3.o_2(source.b()))
            } else {
                source.b()
            }
            // use closes the buffered source after decoding, including when decodeStream throws.
            val movie = bufferedSource.use { Movie.decodeStream(it.T()) }
            // A null movie or a zero width or height becomes an IllegalStateException, so the
            // caller gets a failure instead of an empty drawable.
            check(movie != null && movie.width() > 0 && movie.height() > 0) { "Failed to decode GIF." }
            val opaque = movie.isOpaque
            val options = decoder.b
            // RGB_565 is picked only for an opaque movie when options.g is set. Otherwise the
            // requested config is kept, except that HARDWARE becomes ARGB_8888, because a HARDWARE
            // bitmap cannot be drawn into.
            val config = if (opaque && options.g) Bitmap.Config.RGB_565
            else options.b.let { if (it == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else it }
            val drawable = c3.a_2(movie, config, options.e)
            val parameters = options.l
            ParameterCasts.checkCast(parameters.b["coil#repeat_count"])
            drawable.r = -1
            ParameterCasts.checkCast(parameters.b["coil#animation_start_callback"])
            ParameterCasts.checkCast(parameters.b["coil#animation_end_callback"])
            ParameterCasts.checkCast(parameters.b["coil#animated_transformation"])
            drawable.s = null
            drawable.t = 1
            drawable.u = false
            // invalidateSelf asks for a redraw once the drawable's fields have been set.
            drawable.invalidateSelf()
            // The second argument of Coil's DecodeResult is isSampled, so the result is reported
            // as not sampled.
            DecodeResult(drawable, false)
        }

        15 -> {
            val state = receiver as PaymentViewModel
            // A GPay wallet entry is built only while refreshing is true, and it is placed ahead
            // of every entry of paymentMethodsState. listOfNotNull drops the entry when it is
            // null.
            listOfNotNull(
                if (state.refreshing.value) PaymentCardUtils.createWalletMethod(
                    state.lazyState.value,
                    state.loadingState.value,
                    FilterKind.GPay
                ) else null
            ) + (state.paymentMethodsState.value as Iterable<Any?>)
        }

        // Yields null when the stored value is null; otherwise it yields the pair's second element
        // cast to String.
        16 -> ((receiver as app.navigation.A_2).j.value as Pair<*, *>?)?.second as String?

        17 -> {
            val fragment = receiver as WelcomeFragment
            // The fragment is wrapped in a FragmentActionRunner with selector 12, and that runner
            // is handed to requireNetworkThen.
            fragment.requireNetworkThen(FragmentActionRunner(fragment, 12))
            Unit
        }

        18 -> {
            // Opens the fixed privacy-policy address through the profile fragment.
            openSocialMediaLink(receiver as ProfileFragment, "https://www.greenbowl.example/privacy-policy")
            Unit
        }

        19 -> (receiver as z.y0_2).b()

        else -> {
            // Any index outside 0 to 19, negative values included, lands here and expects an
            // OrderDetailsFragment.
            val fragment = receiver as OrderDetailsFragment
            isNetworkAvailable(fragment, fragment.requireContext())
        }
    }
}
