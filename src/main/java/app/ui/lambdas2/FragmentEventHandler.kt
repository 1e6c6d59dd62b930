/*
 * Routes a single-argument callback to a handler chosen by the variant, casting the captured
 * target and the argument to the types that branch expects. The branches make calls on a
 * SemanticsPropertyReceiver, submit a promo code, handle a checkout result and the loading flag,
 * compute a drawer offset, test a navigation key, react to focus, copy graphics-layer values,
 * select a delivery location and update registration input. A variant whose target or argument has
 * a different type fails with ClassCastException when the lambda runs.
 */
package app.ui.lambdas2

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import app.ui.address.AddressSelectedCallback
import app.checkout.CheckoutViewModel
import app.menu.ui.PasswordTextState
import app.ui.content.ScreenContent
import app.model2.RegistrationScreenContentDto
import app.ui.models.LabeledItem
import app.network3.DataWrapper
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import app.auth.provider.invoke
import app.navigation.i
import app.navigation.m_2
import m0.a
import o0.b
import o0.e
import o0.n
import o0.o
import o0.r
import androidx.compose.ui.focus.FocusState
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Shared one-argument handler. Variant chooses the branch and the types of target and obj. Most
 * branches return Unit, but 5 returns an IntOffset, 8 a Boolean and 10 the result of ComposeNavigator.onTransitionComplete.
 */
class FragmentEventHandler(val target: Any?, val variant: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Variants 0 to 12 each have a branch; any other number, including a negative one, reaches
        // the registration branch at the end.
        return when (this.variant) {
            0 -> {
                val semantics = obj as SemanticsPropertyReceiver
                N0.C_2.f(semantics, (target as LabeledItem).label)
                Unit
            }
            1 -> {
                // The argument is the entered code, and it is passed unchanged to the cart
                // fragment's view model.
                val code = obj as String
                (target as CartFragment).cartViewModel.submitPromoCode(code)
                Unit
            }
            2 -> {
                val semantics = obj as SemanticsPropertyReceiver
                h1.J_2.a(semantics, target as h1.H_2)
                Unit
            }
            3 -> {
                val wrapper = obj as DataWrapper<*>
                val statusCode: Int? = wrapper.statusCode
                val checkoutFragment = target as CheckoutFragment
                // A null status code is treated like any non-200 code, so handleError runs with a
                // CallbackAction tied to the fragment. resetState runs afterwards in every case;
                // for example, a 404 reports the error and then resets, while a 200 only resets.
                if (statusCode == null || statusCode != 200) {
                    checkoutFragment.handleError(wrapper.message, CallbackAction(checkoutFragment, 4))
                }
                checkoutFragment.checkoutViewModel.resetState()
                Unit
            }
            4 -> {
                val booleanValue = obj as Boolean
                (target as CheckoutViewModel).isLoading.value = booleanValue
                Unit
            }
            5 -> {
                // The offset depends only on the drawer state: x is rounded to the nearest Int and
                // y is fixed at 0, so 12.6 gives IntOffset(13, 0).
                IntOffset((target as androidx.compose.material.DrawerState).a.i().roundToInt(), 0)
            }
            6 -> {
                val semantics = obj as SemanticsPropertyReceiver
                N0.C_2.g(semantics, 0)
                N0.C_2.c(semantics, CallbackAction(target as androidx.compose.material.SnackbarData, 7))
                Unit
            }
            7 -> {
                val semantics = obj as SemanticsPropertyReceiver
                N0.C_2.f(semantics, (target as ScreenContent).content.header.title)
                Unit
            }
            8 -> {
                val destination = (obj as app.navigation.I_2)
                // Returns true only when the destination's i value is absent from the target's m_2
                // map, and false when that key is already present.
                !(target as app.navigation.P_2).m_2.containsKey(destination.i)
            }
            9 -> {
                val focusState = obj as FocusState
                // The password error is cleared only when a() on the focus state returns false.
                // The cast to m0.D_2 requires the FocusState to be of that type.
                if (!(focusState as m0.D_2).a()) {
                    (target as PasswordTextState).clearError()
                }
                Unit
            }
            10 -> {
                val entry = obj as NavBackStackEntry
                (target as ComposeNavigator).onTransitionComplete(entry)
            }
            11 -> {
                val scope = obj as GraphicsLayerScope
                val element = target as o0.W_2
                // Copies the element's layer values onto the scope in a fixed order. For the x
                // value and the strategy, a bit in b is set only when the new value differs from
                // the one already on the scope, so repeating the same values leaves those bits
                // unchanged.
                scope.scaleX = element.o
                scope.scaleY = element.p
                scope.alpha = element.q
                scope.translationX = element.r
                scope.translationY = element.s
                scope.shadowElevation = element.t
                scope.rotationX = element.u
                scope.rotationY = element.v
                scope.rotationZ = element.w
                val x = element.x
                if (scope.n != x) {
                    scope.b = scope.b or 0x800
                    scope.n = x
                }
                scope.transformOrigin = element.y
                scope.n(element.z)
                scope.e(element.A)
                if (null as Any? != null) {
                    scope.b = scope.b or 0x20000
                }
                scope.b(element.B)
                scope.o(element.C)
                val strategy = element.D
                if (!kotlin.jvm.internal.D_2.n0(scope.r, strategy)) {
                    scope.b = scope.b or 0x8000
                    scope.r = strategy
                }
                Unit
            }
            12 -> {
                val request = obj as AddressApiRequest
                val addressFragment = target as AddressFragment
                val data = addressFragment.addressViewModel.locationsByAddress.state.value.data
                // First location that is open and has opening hours
                val locationDetails: LocationDetails? =
                    data?.filter { !it.isPaused && !it.hours.isNullOrEmpty() }?.firstOrNull()
                // filter keeps the same element references, so the location chosen above is
                // changed in place inside the view model's state data.
                val value = addressFragment.addressViewModel.deliveryRequest.value
                if (locationDetails != null) {
                    val address1 = value.address1
                    // Only the text before the first comma is kept, so "12 Main St, Apt 4" sets
                    // both name and address1 to "12 Main St". A null address1, city, state, zip or
                    // instruction becomes an empty string.
                    val street = address1?.let { Regex(",").split(it, 0).firstOrNull() } ?: ""
                    locationDetails.name = street
                    locationDetails.address1 = street
                    locationDetails.city = value.city ?: ""
                    locationDetails.state = value.stateShortName ?: ""
                    locationDetails.zip = value.zip ?: ""
                    locationDetails.deliveryUserNote = request.deliveryInstruction ?: ""
                }
                // The bundle is built even when no location matched, in which case
                // location_details holds null. The bundle is passed on only through
                // AddressSelectedCallback.
                val bundle = Bundle()
                bundle.putBoolean("is_pickup", false)
                bundle.putParcelable("location_details", locationDetails)
                val requireContext: Context = addressFragment.requireContext()
                // Without a network, only the function returned by noNetworkAction runs; with a
                // network but no matching location, nothing further happens.
                if (addressFragment.isNetworkAvailable(requireContext)) {
                    if (locationDetails != null) {
                        addressFragment.addressViewModel.selectLocation(
                            locationDetails,
                            false,
                            null,
                            AddressSelectedCallback(addressFragment, request, bundle, locationDetails)
                        )
                    }
                } else {
                    addressFragment.addressViewModel.noNetworkAction().invoke()
                }
                Unit
            }
            else -> {
                val str = obj as String
                val stepData = target as RegistrationScreenContentDto
                // The text is written and committed to the input before the error flag is cleared
                // and uiState is rebuilt from stateProvider, so the new state is built after the
                // input holds the committed text.
                stepData.formState.input.update(str)
                stepData.formState.input.commit()
                val registrationViewModel = stepData.viewModel
                registrationViewModel.isErrorVisible.value = false
                val state = registrationViewModel.stateProvider().invoke()
                registrationViewModel.uiState.value = state
                Unit
            }
        }
    }
}
