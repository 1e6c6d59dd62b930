/*
 * Runs one of many unrelated no-argument actions, chosen by an integer, so that one class can
 * serve as a Kotlin () -> Any? callback for fragments, view models, activities and Compose state.
 * The constructor stores the target object and the action number. Each invoke casts param to the
 * type that action expects and runs it, so a param of the wrong type for its methodId fails with a
 * ClassCastException. Most actions navigate or update state and return Unit, while a few return a
 * computed value such as a scroll position, a flag or a new state holder, and no state is kept
 * between calls.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.ui.callbacks2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.*
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.cart2.CartLambda
import app.cart5.LoadAddressesAction
import app.checkout.CheckoutViewModel
import app.choptdrop.ui.ChoptDropViewModel
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import app.loyalty2.MessageType
import app.loyalty2.PickupModel
import app.loyalty2.PickupType
import app.loyalty2.PickupUIModel
import app.ui.callbacks.UiActionLambda
import app.ui.callbacks6.FragmentActionLambda
import app.ui.helpers.CoroutineLauncher
import rewards.RewardsHeaderUIModel
import app.util4.formatDynamicTextIfContainsIt
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import G.Q
import G.d
import z0.c
import n0.a
import n0.b
import n0.d
import s3.c
import s3.d
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.unit.Dp

/**
 * param and methodId are fixed at construction, and the arity 0 passed to Lambda matches
 * Function0.
 */
class ScreenActionLambda(
    @JvmField val param: Any,
    @JvmField val methodId: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Any number not listed below, including a negative one, falls through to the
        // order-history reorder action at the end, so an out-of-range id never fails the dispatch
        // itself.
        return when (methodId) {
            0 -> {
                (param as LoyaltyFragment).fetchLoyaltyData()
                Unit
            }
            1 -> {
                val f = param as MenuFragment
                // The route tag and the pickup flag both come from menuViewModel.isPickup, and a
                // null counts as delivery: null gives invokeFor "delivery" and
                // navigate_from_pickup false.
                val nav = NavigationData(
                    fragmentTag = "navigate_from_menu_to_location",
                    invokeFor = if (f.menuViewModel.isPickup == true) "pickup" else "delivery",
                    locationId = f.menuViewModel.locationId
                )
                // The pickup mode is written twice, inside NavigationData and as its own boolean,
                // and both copies come from the same check, so they always agree.
                val bundle = Bundle().apply {
                    putParcelable("navigate_from", nav)
                    putBoolean("navigate_from_pickup", f.menuViewModel.isPickup == true)
                }
                (f.activity as MainActivity).navigateToRoute(CartNavigationEvent.MENU_LANDING_TO_LOCATION, bundle, f)
                Unit
            }
            2 -> {
                val fragment = param as MenuItemsFragment
                // Pops one level off this fragment's navigation back stack.
                fragment.findNavController().navigateUp()
                Unit
            }
            3 -> {
                val fragment = param as MyItemsFragment
                fragment.viewModel
                val vm = fragment.viewModel
                // Starts a cart load through CoroutineLauncher on the view model's scope and
                // dispatcher with UiActionLambda(vm, 6) as the result handler, then launches the
                // address load as a separate coroutine, then loads recent items; the address
                // coroutine does not block the steps after it.
                val onResult = UiActionLambda(vm, 6)
                val scope = vm.viewModelScope
                val callback = CartLambda(3, vm, onResult)
                CoroutineLauncher.launchWithResult(scope, vm.dispatcher, callback)
                val vm2 = fragment.viewModel
                vm2.viewModelScope.launch(block = LoadAddressesAction(vm2, null))
                val vm3 = fragment.viewModel
                vm3.loadRecentItems()
                Unit
            }
            4 -> {
                // For example, a first visible index of 2 and an offset of 30 give 2 * 500 + 30 =
                // 1030.0.
                val listState = (param as G.h0_2).p.a
                // Every item before the first visible one counts as 500
                (listState.d.a.Q() * 500 + listState.d.b.Q()).toFloat()
            }
            5 -> {
                val state = (param as kotlin.jvm.internal.A_2).b as MutableState<MessageType>
                // Writing a new value to the MutableState makes Compose recompose any reader of
                // that state.
                state.value = MessageType.TEXT_MESSAGE
                Unit
            }
            6 -> {
                (param as RewardsHeaderUIModel).historyClick()
                Unit
            }
            // Reads the State's current value, so a call made during composition subscribes the
            // caller to later changes.
            7 -> {
                (param as State<n0.d_2>).value
            }
            8 -> {
                val rippleNode = param as P.r1_2
                // Removes the ripple when no configuration is provided, otherwise attaches one once
                if (kotlin.jvm.internal.D_2.l0(rippleNode, LocalRippleConfiguration) as RippleConfiguration? == null) {
                    rippleNode.u?.let { binding ->
                        rippleNode.M0(binding)
                    }
                } else if (rippleNode.u == null) {
                    // The alpha is passed to createRippleModifierNode as a function,
                    // ScreenValueLambda(rippleNode, 11), rather than as a fixed value.
                    val color = P.q1_2(rippleNode)
                    val rippleAlpha = ScreenValueLambda(rippleNode, 11)
                    val newNode: DelegatableNode = if (T.C_2.a) {
                        createRippleModifierNode(rippleNode.q, rippleNode.r, Dp(rippleNode.s), color, rippleAlpha as () -> RippleAlpha)
                    } else {
                        createRippleModifierNode(rippleNode.q, rippleNode.r, Dp(rippleNode.s), color, rippleAlpha as () -> RippleAlpha)
                    }
                    rippleNode.L0(newNode)
                    // Keeping the node in u stops later calls from attaching a second ripple while
                    // a configuration is present, and gives the removal branch the node to remove.
                    rippleNode.u = newNode
                }
                Unit
            }
            9 -> {
                with(param as CheckoutViewModel) {
                    // Builds one radio option per PickupType, in declaration order, and marks only
                    // the first one selected with the filled icon; every other option gets the
                    // empty icon.
                    val pickupOptions = PickupType.values().mapIndexed { index, pickupType ->
                        val isSelected = index == 0
                        val imageId = if (isSelected) R.drawable.ic_radio_btn_filled else R.drawable.ic_radio_btn_empty
                        // PICKUP_WINDOW takes the pickup-window label and every other type shares
                        // the pickup-time label; a null label becomes an empty name through
                        // orEmpty.
                        val name = when (pickupType) {
                            PickupType.PICKUP_WINDOW -> dynamicText.checkoutDynamicText.pickupWindowLabel
                            else -> dynamicText.checkoutDynamicText.pickupTimeLabel
                        }?.formatDynamicTextIfContainsIt()
                        PickupUIModel(
                            name = name.orEmpty(),
                            selectedRadio = imageId,
                            pickupType = pickupType,
                            isSelected = isSelected
                        )
                    }
                    // first cannot fail here while PickupType has at least one constant, because
                    // index 0 is always selected.
                    val selected = pickupOptions.first { it.isSelected }
                    // The index is 0 for IN_STORE_PICKUP and 1 for any other type.
                    pickupTypeIndex.value =
                        if (selected.pickupType == PickupType.IN_STORE_PICKUP) 0 else 1
                    // Returns a new MutableState holding the model, named with the selected type's
                    // displayName.
                    mutableStateOf(PickupModel(name = selected.pickupType.displayName, pickupOptions))
                }
            }
            10 -> {
                val activity = param as StripePaymentSheetActivity
                // Only a completed payment finishes the activity; otherwise the call does nothing.
                if (activity.viewModel.isComplete) {
                    activity.finishWithResult(
                        state = null,
                        stateIsLoadedFromPrevious = true
                    )
                }
                Unit
            }
            11 -> {
                (param as ChoptDropViewModel).setCompleted(isCompleted = false)
                Unit
            }
            12 -> {
                val activityHostFragment = param as GreetingsFragment
                (activityHostFragment.activity as MainActivity).navigateToRoute(
                    CartNavigationEvent.HOME_TO_LOCATION,
                    null,
                    activityHostFragment
                )
                Unit
            }
            13 -> {
                (param as ComponentActivity).defaultViewModelProviderFactory
            }
            14 -> {
                with(param as AddressScreenDto) {
                    // Selection is disabled in every case, but the unavailable handler runs only
                    // when placesAutoCompleteUiModel is not null.
                    viewModel.isSelectionEnabled = false
                    placesAutoCompleteUiModel?.let { deliveryUnAvailableOnOrderPickUpClick(it) }
                }
                Unit
            }
            15 -> {
                (param as LocationFragment).navigateToMenuOrBuilder()
                Unit
            }
            16 -> {
                val state = param as MutableState<Boolean>
                // Toggles the flag: false becomes true and true becomes false.
                state.value = state.value == false
                Unit
            }
            17 -> {
                val compositionResult = param as s3.l
                // Yields true only while both held values are still null; as soon as either one is
                // set, the result is false.
                compositionResult.c.value == null && compositionResult.d.value == null
            }
            18 -> {
                val activity = param as LoginFragment
                // Returns the result of the connectivity check as the lambda's value.
                activity.isNetworkAvailable(activity.requireContext())
            }
            19 -> {
                (param as z0.d_2).c
            }
            else -> {
                // With a network, this shows the overlay, saves the current order and starts the
                // reorder; without one, only onNoInternetCallback runs.
                val f = param as OrderHistoryFragment
                if (f.isNetworkAvailable(f.requireContext())) {
                    f.setOverlayVisible(visible = true)
                    val viewModel = f.orderHistoryViewModel
                    val order = f.orderHistoryViewModel.orderState.value
                    viewModel.reOrderData = order
                    // The same order is also put into savedStateHandle under reOrderData, so the
                    // view model can read it back after it is recreated.
                    viewModel.savedStateHandle.put(
                        key = "reOrderData",
                        value = order
                    )
                    // When the order has no location, -1001 is passed as the location id.
                    val locationId = f.orderHistoryViewModel.orderState.value
                        .location?.internalId ?: -1001
                    // FragmentActionLambda(f, 2) is handed in as the callback for combining a
                    // reorder.
                    f.orderHistoryViewModel.reorder(
                        locationId = locationId,
                        context = f.requireContext(),
                        order = f.orderHistoryViewModel.orderState.value,
                        onCombineReorder = FragmentActionLambda(f, 2)
                    )
                } else {
                    f.orderHistoryViewModel.onNoInternetCallback.invoke()
                }
                Unit
            }
        }
    }
}
