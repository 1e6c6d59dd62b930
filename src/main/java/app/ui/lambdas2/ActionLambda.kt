/*
 * Packs many unrelated one-argument callbacks into a single function type: the constructor fixes
 * kind and target, and each invoke runs only the branch for that kind on the argument it receives.
 * The branches pass labels of menu and reward models to N0.C_2.f. They push location, legal, error
 * and dynamic-text values into fragment, view model and activity state, navigate from the greeting
 * screen, format map entries and visit nodes at the start of a drag and drop session. The
 * companion object holds two helpers that invoke itself never calls.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import app.model2.RegistrationScreenContentDto
import app.dynamictext.AllDynamicTexts
import app.dynamictext.RewardDynamicText
import menu.MenuCategoryUiModel
import menu.MenuItemContent
import menu.MenuItemContentSection
import app.constants.CartNavigationEvent
import rewards.AppliedRewards
import rewardsui.RewardDynamicTextHolder
import N.D
import N.G
import N.c
import N.z
import h1.a
import h1.b
import h1.d
import h1.e
import h1.f
import m0.f
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.node.TraversableNode
import kotlin.collections.AbstractMap
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Dispatches on kind. Each kind casts value and target to its own types, so pairing a target with
 * the wrong kind throws ClassCastException on invoke. The result is Unit except in kinds 4
 * (Boolean), 12 (String) and 13 (a TraversableNode.Companion.TraverseDescendantsAction value).
 */
class ActionLambda : (Any?) -> Any? {
    /**
     * Set at construction and never changed. Values 0 to 16 each select their own branch in
     * invoke, and any other value reaches the final branch, which writes a Boolean to an
     * OrderHistoryFragment.
     */
    val kind: Int
    /**
     * The captured object, which each branch casts to its own type. Depending on kind, it holds a
     * fragment, model, node, state, map, callback or Ref.
     */
    val target: Any?
    /** Kind 13: the event that starts the drag and drop session. */
    private var startEvent: DragAndDropEvent? = null

    /**
     * Builds the kind 13 visitor. The node argument is not stored; only the event and the flag
     * are. Each invoke writes into the flag rather than replacing it, so one Ref shared by several
     * visitors collects all of their answers.
     */
    constructor(event: DragAndDropEvent?, node: k0.d_2?, handledByChild: Ref.BooleanRef?) {
        this.kind = 13
        this.target = handledByChild
        this.startEvent = event
    }

    /** The activity's dynamic texts as the home load hands them on (kind 15), the activity's one-argument form. */
    constructor(activity: MainActivity) : this(activity, 15)

    /**
     * The general form. startEvent stays null, so a kind 13 instance built here passes null to
     * onDragAndDropStart.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // label.value is cast to String, so a label state holding any other type makes the
                // cast throw.
                val scope = value as N0.j_2
                val content = target as MenuItemContentSection
                N0.C_2.f(scope, content.label.value as String)
            }
            1 -> {
                val scope = value as N0.j_2
                N0.C_2.f(scope, (target as MenuItemContent).label)
            }
            2 -> {
                val scope = value as N0.j_2
                N0.C_2.f(scope, (target as MenuCategoryUiModel).label)
            }
            3 -> {
                val location = value as CurrentLocationInfo?
                val fragment = target as CartFragment
                fragment.favoritesViewModel.reload()
                // A null location counts as not pickup: isPickup becomes false, while the null is
                // still stored in both location fields before refresh() runs.
                fragment.cartViewModel.isPickup.value = location != null && location.isPickup()
                fragment.cartViewModel.currentLocation.value = location
                fragment.cartViewModel.locationInfo = location
                fragment.cartViewModel.refresh()
            }
            4 -> {
                val isExpand = value as Boolean
                val node = target as N.g_2
                // With no node.D there is nothing to update, so the branch returns false without
                // calling z or invalidating anything. Otherwise it returns true.
                val item = node.D ?: return false
                node.z?.invoke(item)
                // This writes through node.D again rather than through item, so the flag lands on
                // whatever D holds after z has run.
                node.D?.c = isExpand
                a.a_2.G(node)
                (node as LayoutModifierNode).invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            5 -> {
                val scope = value as h1.n_2
                val reference = target as h1.o_2
                dc.g_2.G(scope.e, reference.e, 0.0F, 6)
                A1.i_2.e0(scope.d, reference.b, 0.0F, 6)
                A1.i_2.e0(scope.f, reference.d, 0.0F, 6)
                scope.a(h1.D_2(h1.B_2.h))
            }
            6 -> {
                // A null value is ignored and legalState keeps its last value.
                val isLegal = value as Boolean?
                if (isLegal != null) {
                    (target as OrderConfirmationFragment).legalState.value = isLegal
                }
            }
            7 -> {
                val scope = value as LazyListScope
                // A new holder and a new composable lambda are built on every invoke, under the
                // fixed key passed to composableLambdaInstance.
                val content = RewardDynamicTextHolder(target as RewardDynamicText, 0)
                F.y_2.a(scope, androidx.compose.runtime.internal.composableLambdaInstance(-1318521486, true, content))
            }
            8 -> {
                val scope = value as N0.j_2
                val item = target as AppliedRewards
                N0.C_2.f(scope, item.label.value as String)
            }
            9 -> {
                (value as Number).toFloat()
                // The argument's value plays no part in the call. A null target makes this branch
                // do nothing beyond the casts.
                val callback = target as (() -> Any?)?
                callback?.invoke()
            }
            10 -> {
                // Stores the bounds of the laid out node.
                val coordinates = value as LayoutCoordinates
                // With clipBounds set to true, localBoundingBoxOf gives the box of these
                // coordinates in the space of the layout returned by u6.o_2.S, clipped to the
                // bounds of the layouts between them.
                val bounds = u6.o_2.S(coordinates).localBoundingBoxOf(coordinates, true)
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Any?>).value = bounds
            }
            11 -> {
                val isGuest = value as Boolean
                // The fragment's activity must be a MainActivity, or the cast throws. Guests go to
                // GREETING_TO_PROFILE and everyone else to WELCOME, both with null and this
                // fragment passed along.
                val fragment = target as GreetingsFragment
                if (isGuest) {
                    (fragment.activity as MainActivity).navigate(
                        CartNavigationEvent.GREETING_TO_PROFILE,
                        null,
                        fragment
                    )
                } else {
                    (fragment.activity as MainActivity).navigate(
                        CartNavigationEvent.WELCOME,
                        null,
                        fragment
                    )
                }
            }
            12 -> {
                // Formats a map entry, marking references to the map itself.
                val entry = value as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                // Identity (===) is checked, not equality, so only the map object itself is
                // replaced, which keeps toString from recursing into the same map. Example: a map
                // whose key "a" maps to the map gives "a=(this Map)".
                val keyString = if (key === map) {
                    "(this Map)"
                } else {
                    key.toString()
                }
                val entryValue = entry.value
                val valueString = if (entryValue !== map) {
                    entryValue.toString()
                } else {
                    "(this Map)"
                }
                return "$keyString=$valueString"
            }
            13 -> {
                val node = value as k0.d_2
                // When node.n is false, the node and its descendants are skipped and the traversal
                // moves on.
                if (!node.n) {
                    return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
                // A self reference left from an earlier session is an error.
                if (node.p != null) {
                    android.support.v4.media.session.a_2.Q("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                // The node is asked whether it takes part in the session; its answer is its target.
                node.p = node.onDragAndDropStart(startEvent)
                val handledByChild = target as Ref.BooleanRef
                // Once any visitor sets the flag to true it stays true; a later node that answers
                // null cannot clear it.
                handledByChild.element = handledByChild.element || node.p != null
                return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            14 -> {
                (target as androidx.compose.ui.focus.FocusManager as m0.n_2).f(6)
            }
            15 -> {
                // A null value leaves the activity's current dynamicTexts in place.
                val dynamicTexts = value as AllDynamicTexts?
                if (dynamicTexts != null) {
                    (target as MainActivity).dynamicTexts = dynamicTexts
                }
            }
            16 -> {
                val number = value as String
                val fragment = target as RegistrationScreenContentDto
                // Input longer than four characters is not written, yet commit() still runs, and
                // the error flag and input value are reset either way. Example: "12345" leaves the
                // field text as it was.
                if (number.length <= 4) {
                    fragment.inputs.textField.update(number)
                }
                fragment.inputs.textField.commit()
                val viewModel = fragment.viewModel
                viewModel.showError.value = false
                // emptyValue() returns a function, and it is that function's result, not the
                // function itself, that becomes inputValue.
                val emptyValue = viewModel.emptyValue().invoke()
                viewModel.inputValue.value = emptyValue
            }
            else -> {
                // Reached for every kind outside 0 to 16, including negative values.
                val isError = value as Boolean
                (target as OrderHistoryFragment).errorState.value = isError
            }
        }
        // Kinds 4, 12 and 13 always leave through their own return statements and never reach this
        // line.
        return Unit
    }

    companion object {
        /** DismissAction's hide step: the sheet's visible state set. */
        fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        fun invalidApplier() = runtime.ComposeUtils.invalidApplier()
    }
}
