/*
 * Packs eight unrelated one-argument callbacks into one class. arg picks the branch and sets how
 * p1, receiver and state are cast, so a wrong pairing throws ClassCastException. The branches are:
 * navigating from a cart item, linking layout anchors, removing a frame callback under a lock,
 * publishing a location to a menu view model, and recording match bounds in IntRefs. The rest pass
 * a phone verification action to N0.C_2 calls, place the receiver with a layer, and store a
 * Boolean before passing it on. Every branch returns Unit except branch 4, which returns an empty
 * string.
 */
package app.cart2

import android.os.Bundle
import android.view.Choreographer
import androidx.compose.ui.platform.ComposeView
import app.cart3.CartItemUIModel
import app.cart5.MenuViewModel2
import app.checkout.compose.IgnoreBooleanLambda
import app.ui.callbacks2.ActionLambda
import app.ui.helpers.UiHelpers
import app.util.preconditions.ComposeUtils
import app.verification.PhoneVerificationViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import kotlin.jvm.internal.Ref
import A0.o
import H0.e
import H0.g
import o0.o
import app.loyalty2.a
import E0.a
import E0.f
import N0.c
import N0.d
import P0.b
import h1.a
import h1.c
import h1.d
import h1.e
import h1.f
import h1.g
import h1.b

class CartLambda(
    private val arg: Int,
    private val receiver: Any?,
    private val state: Any?
) : (Any?) -> Any? {

    /**
     * This constructor fixes arg to 7, which reaches the else branch with IgnoreBooleanLambda as
     * the action.
     */
    constructor(valueRef: Ref.ObjectRef<*>) : this(7, valueRef, IgnoreBooleanLambda)

    override fun invoke(p1: Any?): Any? {
        when (arg) {
            0 -> {
                val selectedItem = p1 as CartItemUIModel
                val fragment = receiver as CartFragment
                fragment.snackbarHostState.a()?.dismiss()
                fragment.needsRefresh = true
                val bundle = Bundle()
                bundle.putParcelable("MenuEditItem", selectedItem)
                val buildType = selectedItem.buildType
                val composeView = state as ComposeView
                // Standard items open in the builder, custom items in the item content screen
                if (buildType == "standard") {
                    A0.r_2.y(composeView).o(R.id.action_cartFragment_to_menuBuilderFragment, bundle, null)
                } else if (buildType == "custom") {
                    // Custom items also carry is_pickup, which is false when no location info is
                    // known, and navigation_from_cart set to true. Any buildType other than
                    // standard or custom only sets the flags and the bundle and navigates nowhere.
                    val info = fragment.getCartViewModel().currentLocationInfo
                    bundle.putBoolean("is_pickup", info?.isPickup ?: false)
                    bundle.putBoolean("navigation_from_cart", true)
                    A0.r_2.y(composeView).o(R.id.action_cartFragment_to_menuItemContentFragment, bundle, null)
                }
                return Unit
            }
            1 -> {
                val constraintReference = p1 as h1.n_2
                val startAnchor = (receiver as h1.o_2).e
                ComposeUtils.linkAnchor(constraintReference.e, startAnchor, 0.0f, 6)
                val topAnchor = (state as h1.o_2).b
                UiHelpers.linkAnchor(constraintReference.d, topAnchor, 0.0f, 6)
                val parentAnchor = constraintReference.c.d
                UiHelpers.linkAnchor(constraintReference.f, parentAnchor, 0.0f, 6)
                constraintReference.a(h1.D_2(h1.B_2.h))
                return Unit
            }
            2 -> {
                val database = receiver as H0.B0_2
                val holder = state as Choreographer.FrameCallback
                // The removal runs while holding the monitor of database.e. It therefore cannot
                // interleave with other code that synchronizes on the same object.
                synchronized(database.e) {
                    database.g.remove(holder)
                }
                return Unit
            }
            3 -> {
                val currentLocation = p1 as CurrentLocationInfo?
                val viewModel = receiver as MenuViewModel2
                val info = state as Any
                // The flag is true only for a non-null location whose isPickup is true; null gives
                // false. The location is stored next, and then state, which must be a one-argument
                // function, receives the same value.
                viewModel.isDeliveryOptionVisible.value = currentLocation != null && currentLocation.isPickup
                viewModel.currentLocation.value = currentLocation
                (info as Function1<Any?, Unit>).invoke(currentLocation)
                return Unit
            }
            4 -> {
                val matchResult = p1 as kotlin.text.MatchResult
                val startRef = receiver as Ref.IntRef
                val groupRef = state as Ref.IntRef
                // A value of -1 means unset, so only the first match records a start. Every match
                // overwrites groupRef, which ends at the last match's range.last + 1.
                if (startRef.element == -1) {
                    startRef.element = matchResult.range.first
                }
                groupRef.element = matchResult.range.last + 1
                // Example: for matches spanning 2..4 and then 7..9, startRef ends at 2 and
                // groupRef ends at 10.
                return ""
            }
            5 -> {
                val semantics = p1 as N0.j_2
                val onClick = state as PhoneVerificationViewModel
                // The view model is wrapped in an ActionLambda with index 16 and passed to
                // N0.C_2.e together with a null argument.
                val dialogInfo = ActionLambda(onClick, 16)
                N0.C_2.h(semantics, 0)
                N0.C_2.f(semantics, (receiver as P0.f_2).b)
                N0.C_2.e(semantics, null, dialogInfo)
                return Unit
            }
            6 -> {
                val item = p1 as E0.j0_2
                val title = (state as o0.p_2).o
                // placeWithLayer is a Placeable extension in a placement scope, so it is called
                // inside with(item). State's o is used as the layer block, and the position is 0,
                // 0.
                with(item) { (receiver as E0.k0_2).placeWithLayer(0, 0, layerBlock = title) }
                return Unit
            }
            else -> {
                val backStackArgState = p1 as Boolean
                val valueRef = receiver as Ref.ObjectRef<Boolean>
                val action = state as Function1<Boolean, Unit>
                valueRef.element = backStackArgState
                // Both branches pass the same Boolean to action. valueRef is updated first, so the
                // action runs after the new value is stored.
                if (backStackArgState) {
                    action.invoke(true)
                } else {
                    action.invoke(backStackArgState)
                }
                return Unit
            }
        }
    }
}
