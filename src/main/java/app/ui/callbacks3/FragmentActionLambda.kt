/*
 * Runs one of twelve numbered zero-argument callbacks, or a fallback branch, chosen by mode. Each
 * branch casts target and argument to the types it expects, then either performs side effects and
 * returns Unit or returns a built value. The branches cover these actions: resending a
 * password-reset email, choosing a view-model factory, opening a customize section, applying
 * semantics along a node chain, focusing with the keyboard, creating a drawer state, dismissing
 * snackbars, leaving the edit-address screen, routing from location screens, and confirming a
 * reorder. Nothing checks that the mode matches the values passed, so a mismatch throws
 * ClassCastException at the first cast.
 */
package app.ui.callbacks3

import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.SoftwareKeyboardController as O1_2
import androidx.compose.material.DrawerState as K1_2
import androidx.compose.material.DrawerValue as L1_2
import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import customize.CustomizeViewModel
import customizemodels.SectionType
import editaddress.EditAddressCoroutine
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import locationdetails.MenuBuilderReturnCoroutine
import locationdetails.MenuReturnCoroutine
import locationdetails.RecentItemsReturnCoroutine
import app.ui.callbacks3.NavigationActions as NavigationAction
import orderhistory.PickupReorderCallback
import resetpassword.ResendEmailCoroutine
import kotlinx.coroutines.launch
import G0.x
import A0.t
import G0.e
import G0.f
import G0.p
import h0.d
import h0.e_3
import h0.f
import h0.g
import N0.c
import N0.d
import W.b
import O.f
import m0.b
import B.a
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * The meaning of target and argument changes with mode, which is why both are untyped; for
 * example, mode 10 needs a Bundle and a LocationDetailsFragment, and the fallback branch needs an
 * OrderHistoryFragment and a CoroutineScope.
 */
class FragmentActionLambda(
    val mode: Int,
    val target: Any?,
    val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the mode 6 instance. Target is fixed to DrawerValue.Closed and the given function
     * becomes the argument, so invoke() returns a DrawerState that starts closed and uses that
     * function to approve state changes.
     */
    constructor(function1: Function1<*, *>) : this(6, L1_2.Closed, function1)

    /**
     * Most branches return Unit. Mode 1 returns a factory, mode 6 returns a DrawerState, and mode
     * 8 returns the navigation call's result when it was not opened from the location screen.
     */
    override fun invoke(): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                val fragment = target as PasswordSentFragment
                val context = fragment.requireContext()
                // The resend runs only while the network is available; otherwise the view model's
                // onNetworkUnavailable callback runs and no overlay is shown.
                if (fragment.isNetworkAvailable(context)) {
                    // The overlay is shown before ResendEmailCoroutine launches with argument as
                    // the email string, so it is already up while the request runs.
                    fragment.setOverlayVisible(true)
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(block = ResendEmailCoroutine(viewModel, argument as String, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    fragment.viewModel.onNetworkUnavailable.invoke()
                }
                // This runs whatever the network result: a non-null value from navigator.a() is
                // dismissed and the error state is reset.
                val q = fragment.navigator.a()
                q?.dismiss()
                fragment.resetErrorState()
                return unit
            }
            1 -> {
                // Prefers the factory of the lazily resolved store owner, else the fragment's own
                val stateFlow = (argument as Lazy<*>).value as ViewModelStoreOwner
                val stateFlowOwner = if (stateFlow is HasDefaultViewModelProviderFactory) stateFlow else null
                if (stateFlowOwner != null) {
                    val factory = stateFlowOwner.defaultViewModelProviderFactory
                    // If the owner exists but its default factory is null, the fragment's own
                    // factory is also used.
                    if (factory != null) {
                        return factory
                    }
                }
                val originalFactory = (target as Fragment).defaultViewModelProviderFactory
                return originalFactory
            }
            2 -> {
                val options = target as CustomizeViewModel
                val allSections = options.menuSections
                // When menuSections is null no section opens, but the argument callback below
                // still runs.
                if (allSections != null) {
                    val section = SectionType.INGREDIENT
                    // First section that still has an option that is not selected
                    val defaultSection = allSections.find {
                        it.options.isNotEmpty() && it.options.any { option -> !option.isSelected.value }
                    } ?: allSections[0]
                    // The section always opens with SectionType.INGREDIENT, whichever section was
                    // chosen.
                    options.openSection(section, defaultSection)
                }
                (argument as Function0<*>).invoke()
                return unit
            }
            3 -> {
                // Walks the node chain and applies every semantics node to the shared configuration
                val element = (target as G0.Q).x
                // Bit 8 of the e_3 value on element.f gates the whole walk; if it is clear,
                // nothing is visited and Unit is returned.
                if (((element.f as h0.o_2).e_3 and 8) != 0) {
                    var p: h0.o_2? = element.e as Modifier.Node
                    // The outer loop starts at element.e, moves along p.f until null, and only
                    // expands nodes whose d has bit 8 set.
                    while (p != null) {
                        if ((p.d and 8) != 0) {
                            var child: h0.o_2? = p
                            var lineage: W.d_2? = null
                            // Each pass handles one child: a SemanticsModifierNode is applied at
                            // once, while a G0.s_2 with bit 8 set is expanded through its
                            // delegates, starting at p and linked through g.
                            while (child != null) {
                                if (child is SemanticsModifierNode) {
                                    val r0 = child
                                    val ref = argument as Ref.ObjectRef<N0.j_2>
                                    // When shouldClearDescendantSemantics is true, ref is replaced by a fresh configuration
                                    // with d = true. This node and later nodes then write into
                                    // that one.
                                    if (r0.shouldClearDescendantSemantics) {
                                        val configuration = N0.j_2()
                                        ref.element = configuration
                                        configuration.d = true
                                    }
                                    // The merge flag c is set on whichever configuration ref holds
                                    // at this point, which may be the fresh one created just
                                    // above.
                                    if (r0.shouldMergeDescendantSemantics) {
                                        ref.element.c = true
                                    }
                                    // applySemantics runs with the node as receiver and writes
                                    // into the configuration ref currently points to.
                                    with(r0) { ref.element.applySemantics() }
                                } else if ((child.d and 8) != 0 && child is G0.s_2) {
                                    // Delegates with bit 8 set are counted. The first becomes the
                                    // next child; once a second one appears, the held child and
                                    // each further delegate are passed to lineage.b, and lineage
                                    // is built from a 16-slot array the first time it is needed.
                                    var delegate = child.p
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.d and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                child = delegate
                                            } else {
                                                if (lineage == null) {
                                                    lineage = W.d_2(arrayOfNulls<h0.o_2>(16))
                                                }
                                                if (child != null) {
                                                    lineage.b(child)
                                                    child = null
                                                }
                                                lineage.b(delegate)
                                            }
                                        }
                                        delegate = delegate.g
                                    }
                                    // With exactly one matching delegate, the loop goes straight
                                    // into that delegate; with zero or several, the next child
                                    // comes from Y5.c_2.P(lineage).
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // This is reached after an applied semantics node too. lineage is
                                // still null here if no G0.s_2 in this chain ever had two or more
                                // matching delegates.
                                child = Y5.c_2.P(lineage)
                            }
                        }
                        p = p.f
                    }
                }
                return unit
            }
            4 -> {
                (target as FocusRequester).requestFocus()
                // A null argument only runs requestFocus() on the target. A non-null one must also be a SoftwareKeyboardController
                // or the cast throws.
                val textState = argument as O1_2?
                if (textState != null) {
                    textState.show()
                }
                return unit
            }
            5 -> {
                (argument as O.Y_2).f()
                (target as B.r_2).a.value = B.o_2.a
                return unit
            }
            6 -> {
                // Unlike most branches, this one returns a new DrawerState instead of Unit.
                return K1_2(target as L1_2, argument as Function1<L1_2, Boolean>)
            }
            7 -> {
                // Any current snackbar is dismissed first, and only then does the argument
                // callback run.
                val q = (target as Q3_2).currentSnackbarData
                q?.dismiss()
                (argument as Function0<*>).invoke()
                return unit
            }
            8 -> {
                val editAddressFragment = target as EditAddressFragment
                // When opened from the location screen, the activity navigates with
                // EDIT_ADDRESS_TO_LOCATION and Unit is returned.
                if (editAddressFragment.openedFromLocation) {
                    val activity = editAddressFragment.activity as MainActivity
                    activity.navigate(NavigationAction.EDIT_ADDRESS_TO_LOCATION, null, editAddressFragment)
                } else {
                    val rm = editAddressFragment.viewModel
                    // EditAddressCoroutine is launched without waiting. The branch then returns
                    // the result of t(R.id.locationFragment, false), called on what A0.r_2.y gives
                    // for the ComposeView.
                    rm.viewModelScope.launch(block = EditAddressCoroutine(rm, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    return A0.r_2.y(argument as ComposeView).t(R.id.locationFragment, false)
                }
                return unit
            }
            9 -> {
                val dto = target as EditAddressContentDto
                // A non-null value from a() on the confirm-error host is dismissed before the
                // AddressApiRequest argument is passed to onClickSave.
                val q = dto.confirmErrorSnackbarHostState.a()
                q?.dismiss()
                dto.editAddressClickables.onClickSave.invoke(argument as AddressApiRequest)
                return unit
            }
            10 -> {
                val bundle = target as Bundle
                // The bundle gets is_pickup=true and the location details in every case, but it is
                // only passed on in the fallback navigation branch.
                bundle.putBoolean("is_pickup", true)
                val locationDetailsFragment = argument as LocationDetailsFragment
                bundle.putParcelable("location_details", locationDetailsFragment.locationDetails)

                // navigationSource picks the way back. Four strings lead to three return
                // coroutines, each launched on a new Dispatchers.Main scope; any other value
                // navigates to the menu with the bundle.
                when (locationDetailsFragment.navigationSource) {
                    "navigate_from_recent_items_to_location" -> {
                        (CoroutineScope(Dispatchers.Main)).launch(block = RecentItemsReturnCoroutine(locationDetailsFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                    "navigate_from_menu_builder_to_location" -> {
                        (CoroutineScope(Dispatchers.Main)).launch(block = MenuBuilderReturnCoroutine(locationDetailsFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                    "navigate_from_full_menu_to_location",
                    "navigate_from_menu_to_location" -> {
                        (CoroutineScope(Dispatchers.Main)).launch(block = MenuReturnCoroutine(locationDetailsFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                    else -> {
                        val activity = locationDetailsFragment.activity as MainActivity
                        activity.navigate(NavigationAction.LOCATION_DETAILS_TO_MENU, bundle, locationDetailsFragment)
                    }
                }
                return unit
            }
            11 -> {
                val bundle = target as Bundle
                // Both home-navigation flags are set and the fragment's categoryId is stored under
                // home_nav_category_id before navigating with LOCATION_TO_CATEGORY.
                bundle.putBoolean("nav_from_home", true)
                bundle.putBoolean("nav_from_home_to_category", true)
                val locationFragment = argument as LocationFragment
                bundle.putString("home_nav_category_id", locationFragment.categoryId)
                val activity = locationFragment.activity as MainActivity
                activity.navigate(NavigationAction.LOCATION_TO_CATEGORY, bundle, locationFragment)
                return unit
            }
            else -> {
                // Every mode other than 0 through 11, including negative ones, lands here.
                val fragment = target as OrderHistoryFragment
                val order = fragment.viewModel.selectedOrder
                val orderType = order?.serviceType
                // isPickup is false when there is no selectedOrder or no serviceType; only
                // ServiceType.PICKUP makes it true.
                val isPickup = orderType == ServiceType.PICKUP
                // argument must be a CoroutineScope. It goes into PickupReorderCallback together
                // with the fragment and the pickup flag.
                fragment.viewModel.confirmReorder(PickupReorderCallback(argument as kotlinx.coroutines.CoroutineScope, fragment, isPickup))
                return unit
            }
        }
    }
}
