/*
 * Runs one of twenty-two bodies on each invoke call, picked by the caseIndex fixed at
 * construction, after casting both the argument and the captured value to the types that body
 * expects. Nothing is kept between calls, so each call depends only on the argument, the captured
 * object and whatever they reach. A caseIndex paired with a captured value of the wrong type fails
 * at the cast on the first call. Several bodies start coroutines in a lifecycle or view-model
 * scope instead of doing the work inline. The return value is true, Unit, a float, a string or
 * another object, depending on the caller.
 */
package app.bridge

import A0.o_2
import E0.j0_2
import E0.k0_2
import G.g0_2
import G.h0_2
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import H0.Y_2
import K.h1_2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.accessibility.AccessibilityEvent
import checkout.CheckoutViewModel
import app.checkout.UpdateLocationJsonContinuation
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.GeoLocationCoordinates
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import app.ui.lambdas2.FavoriteSnackbarCoroutine
import kotlin.jvm.internal.Lambda
import app.location.address.LocationViewModel
import address.LocationDetailsNavigator
import app.constants.CartNavigationEvent
import z.G0_2
import z.y0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.SoftwareKeyboardController

// Several one-argument lambdas sharing one class: caseIndex selects the body, captured is the captured value.
class DispatchLambda(val captured: Any?, val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The argument is stored into the captured holder's b only when both its p and q are
            // true. The result is true either way.
            val composed = p1 as o_2
            if (composed.p && composed.q) {
                (captured as kotlin.jvm.internal.A_2).b = composed
            }
            true
        }
        1 -> {
            j0_2.f(p1 as j0_2, captured as k0_2, 0, 0); Unit
        }
        2 -> {
            val q = p1 as kotlin.Triple<*, *, *>; val f = captured as MyItemsFragment
            (f.lifecycleScope).launch(block = FavoriteSnackbarCoroutine(q, f, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        3 -> {
            val index = (p1 as Number).toInt(); val n = captured as h0_2
            val itemCount = (n.o.invoke() as F.n_2).c()
            // The index must lie in [0, itemCount). With 5 items, index 4 launches the scroll
            // coroutine on n.z0(), while index 5 or -1 throws IllegalArgumentException before
            // anything is launched.
            require(index in 0 until itemCount) { "Can't scroll to index $index, it is out of bounds [0, $itemCount)" }
            n.z0().launch(block = g0_2(n, index, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            true
        }
        4 -> {
            val scope = p1 as h1.n_2; val ref = captured as h1.o_2
            dc.g_2.G(scope.e, ref.c, 0.0f, 6)
            A1.i_2.e0(scope.f, scope.c.d, 0.0f, 6)
            scope.a(h1.D_2(h1.B_2.h))
            Unit
        }
        5 -> {
            // Forward the event to the parent of the wrapped view
            val event = p1 as AccessibilityEvent; val touch = captured as Y_2
            touch.a.getParent().requestSendAccessibilityEvent(touch.a, event)
        }
        6 -> {
            // Clamp the delta so the value stays within [0, upper bound]
            var v = (p1 as Number).toFloat(); val holder = captured as h1_2
            val x = v + holder.a.Q()
            // Example: with a current value of 3 and a bound of 10, a delta of 9 gives x = 12, so
            // v becomes 7 and the value ends at 10. A delta of -5 gives x = -2, so v becomes -3
            // and the value ends at 0.
            if (x > holder.b.Q()) v = holder.b.Q() - holder.a.Q()
            else if (x < 0f) v = -holder.a.Q()
            holder.a.R(holder.a.Q() + v)
            // Returns the delta actually applied, which differs from the requested one whenever
            // clamping happened.
            v
        }
        7 -> {
            val text = (p1 as P0.f_2).b
            val node = captured as N.i_2
            val state = node.z
            if (state != null) {
                // An existing details object is refilled in place with the node's current p
                // through u values. Its remaining fields are reset to null, -1, zeros and false
                // instead of a new object being allocated.
                if (text != state.b) {
                    state.b = text
                    val details = state.d
                    if (details != null) {
                        val style = node.p
                        val resolver = node.q
                        val overflow = node.r
                        val softWrap = node.s
                        val maxLines = node.t
                        val minLines = node.u
                        details.a = text
                        details.b = style
                        details.c = resolver
                        details.d = overflow
                        details.e = softWrap
                        details.f = maxLines
                        details.g = minLines
                        details.j = null
                        details.n = null
                        details.o = null
                        details.q = -1
                        details.r = -1
                        details.p = T2.f_2.R(0, 0, 0, 0)
                        details.l_2 = Y5.o_2.R(0, 0)
                        details.k = false
                    }
                }
            } else {
                // The first call for a node creates both the state and its details from node.o and
                // the node's p through u. Later calls reuse them.
                val newState = N.h_2(node.o, text)
                val newDetails = N.e_2(text, node.p, node.q, node.r, node.s, node.t, node.u)
                newDetails.c(node.L0().i)
                newState.d = newDetails
                node.z = newState
            }
            // Both branches end here, even when the text was unchanged. Measurement and draw are
            // invalidated and true is returned.
            a.a_2.G(node); (node as LayoutModifierNode).invalidateMeasurement(); node.invalidateDraw(); true
        }
        8 -> {
            val userLocation = p1 as GeoLocationCoordinates; val vm = captured as CheckoutViewModel
            (vm.viewModelScope).launch(block = UpdateLocationJsonContinuation(vm, userLocation, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        9 -> {
            (captured as (String) -> Any?).invoke(p1 as String); Unit
        }
        10 -> {
            N0.C_2.f(p1 as N0.j_2, (captured as L6.B_2).c); Unit
        }
        11 -> {
            (captured as e0.i_2).c?.b(p1) ?: true
        }
        12 -> {
            val navigateToPickups = p1 as Boolean; val fragment = captured as GreetingsFragment
            // True goes to HOME_TO_ADDRESSES and false to WELCOME. The fragment must be attached
            // to a MainActivity, or the cast throws.
            if (navigateToPickups)
                (fragment.activity as MainActivity).navigate(CartNavigationEvent.HOME_TO_ADDRESSES, null, fragment)
            else
                (fragment.activity as MainActivity).navigate(CartNavigationEvent.WELCOME, null, fragment)
            Unit
        }
        13 -> {
            val s = p1 as String; val field: u6.q_2 = captured as u6.k_2
            field.d(s); field.e()
            Unit
        }
        14 -> {
            p1 as KeyboardActionScope; val action = captured as O1_2?
            if (action != null) (action as SoftwareKeyboardController).hide()
            Unit
        }
        15 -> {
            p1 as KeyboardActionScope
            (captured as androidx.compose.ui.focus.FocusManager as m0.n_2).f(6)
            Unit
        }
        16 -> {
            val locationCoords = p1 as GeoLocationCoordinates; val vm = captured as LocationViewModel
            // The coordinates are stored on the view model before onCoordinatesChanged runs.
            vm.userCoordinates = locationCoords
            vm.onCoordinatesChanged(locationCoords, null)
            Unit
        }
        17 -> {
            val result = p1 as Bundle?
            if (result != null) {
                val locationDetails = result.getParcelable<Parcelable>("location_details") as? LocationDetails
                val isPickup = result.getBoolean("is_pickup")
                val f = captured as LocationFragment
                f.locationViewModel().selectLocation(
                    f.locationViewModel().selectedLocation.value as LocationDetails,
                    f.locationViewModel().serviceType == ServiceType.PICKUP,
                    f.locationViewModel().locationContext,
                    LocationDetailsNavigator(result, f, locationDetails, isPickup)
                )
            }
            Unit
        }
        18 -> {
            val conditions = p1 as q0.d_2; val f = captured as GraphicsLayer
            val root = f.l_2
            // The wrapped path runs only when n and v are true and l_2 is set. Otherwise the draw
            // block d runs directly.
            if (f.n && f.v && root != null) {
                val composeBlock = f.d
                val node = conditions.M()
                val t = node.e()
                node.a().n()
                try {
                    ((node.b as DrawTransform).b as Ec.g_2).a().b(root, 1)
                    composeBlock.invoke(conditions)
                } finally {
                    A.y_2.q(node, t)
                }
            } else {
                f.d.invoke(conditions)
            }
            Unit
        }
        19 -> {
            // Uses an identity check, not equality, so only the captured object itself prints as
            // "(this)". A null argument becomes "null" through Kotlin's nullable toString.
            if (p1 === (captured as w.B_2)) "(this)" else p1.toString()
        }
        20 -> {
            p1 as DisposableEffectScope
            G0_2(captured as y0_2)
        }
        else -> {
            // Any caseIndex outside 0 to 20 lands here. requireContext throws for a detached
            // fragment even when the number is empty. ACTION_DIAL only opens the dialer with a
            // tel: URI and does not place the call.
            val phone = p1 as String; val fragment = captured as OrderDetailsFragment
            val context = fragment.requireContext()
            if (phone.isNotEmpty()) {
                context.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
            }
            Unit
        }
    }
}
