/*
 * Adapts one captured object into a single-argument callback, with switchId choosing how the
 * argument is interpreted. Each call casts param and capturedObject to its branch's types, so the
 * pair must match the id used at construction or a ClassCastException follows. Most branches act
 * for a side effect and return Unit, such as updating a fragment's state, navigating or setting a
 * semantics property. Branches 13 and 14 and the fallback return a computed value instead. The
 * Suppress annotation allows references to members that are normally not visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.network.ApiResponse
import com.welriro.welriro.android.app.network.ResponseStatus
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import app.loyalty2.CheckoutRewardItemUiModel
import app.ui.lambdas2.ListAccessLambda
import app.ui.lambdas2.StringListItemLambda
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.models.Day
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.loyalty.viewmodel.LoyaltyRefreshCoroutine
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlinx.coroutines.launch
import E0.a
import F.b
import O.a
import P.a
import P.b
import b1.W
import b1.a
import b1.b
import z.d
import app.checkout.compose.items
import app.ui.callbacks3.noInternetCallback
import b7.a
import b7.b
import b7.c
import androidx.compose.foundation.text.Handle
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.graphics.Matrix

/**
 * Function1 dispatched on [switchId] with a captured object.
 */
class SwitchingFunction1Lambda(
    @JvmField val capturedObject: Any,
    @JvmField val switchId: Int
) : Function1<Any?, Any> {
    override fun invoke(param: Any?): Any = when (switchId) {
        0 -> {
            // Only a true argument starts the refresh, and false is ignored. The coroutine runs in
            // viewModelScope, so it is cancelled if the view model is cleared.
            if (param as Boolean) {
                val loyaltyViewModel = (capturedObject as LoyaltyFragment).viewModel
                loyaltyViewModel.viewModelScope.launch(block = LoyaltyRefreshCoroutine(loyaltyViewModel, null))
            }
            Unit
        }
        1 -> {
            E0.j0_2.f(param as E0.j0_2, capturedObject as E0.k0_2, 0, 0)
            Unit
        }
        2 -> {
            val showContent = param as Boolean
            val menuBuilderFragment = capturedObject as MenuBuilderFragment
            menuBuilderFragment.loadingState.value = showContent
            Unit
        }
        3 -> {
            androidx.compose.ui.focus.FocusManager.a(capturedObject as androidx.compose.ui.focus.FocusManager)
            Unit
        }
        4 -> {
            val lazyRowScope = param as LazyListScope
            val items = capturedObject as List<*>
            // The lazy row gets one item per list element, with null passed for the keys.
            // ListAccessLambda supplies the content type and StringListItemLambda renders each
            // element.
            val size = items.size
            val contentTypeLambda = ListAccessLambda(1, items)
            val itemLambda = StringListItemLambda(items)
            val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemLambda)
            lazyRowScope.items(size, null, contentTypeLambda, itemContent)
            Unit
        }
        5 -> {
            (param as SemanticsPropertyReceiver).set(
                O.H_2.c,
                O.G_2(Handle.Cursor, (capturedObject as O.l).a(), 2, true)
            )
            Unit
        }
        6 -> {
            val transform = (param as Matrix).values
            val layoutNode = capturedObject as LayoutCoordinates
            // The transform is applied only when the coordinates are attached; for detached
            // coordinates the call is skipped.
            if (layoutNode.isAttached) {
                u6.o_2.S(layoutNode).transformFrom(layoutNode, Matrix(transform))
            }
            Unit
        }
        7 -> {
            N0.C_2.f(param as SemanticsPropertyReceiver, capturedObject as String)
            Unit
        }
        8 -> {
            val checkoutRewardItem = param as CheckoutRewardItemUiModel
            val checkoutFragment = capturedObject as CheckoutFragment
            // The pending flag is set before navigation begins, so it is already true when
            // navigateToRoute runs.
            checkoutFragment.rewardNavigationPending = true
            val checkoutArgs = Bundle()
            checkoutArgs.putBoolean("navigate_from_checkout", true)
            val rewardCriteria = checkoutRewardItem.criteriaValues
            // A null criteriaValues list stores a null array under reward_criteria_values rather
            // than leaving the key out.
            checkoutArgs.putStringArray("reward_criteria_values", rewardCriteria?.toTypedArray())
            checkoutArgs.putString("reward_criteria_field", checkoutRewardItem.criteriaField)
            (checkoutFragment.activity as MainActivity).navigateToRoute(
                CartNavigationEvent.CHECKOUT_TO_MENU_ITEMS,
                checkoutArgs,
                checkoutFragment
            )
            Unit
        }
        9 -> {
            N0.C_2.f(param as SemanticsPropertyReceiver, (capturedObject as Day).dayNameFull)
            Unit
        }
        10 -> {
            val callback = capturedObject as Function0<*>
            // The argument is ignored; only the captured callback runs.
            callback()
            Unit
        }
        11 -> {
            val isVisible = param as Boolean
            val valueState = capturedObject as MutableState<Boolean>
            // The argument is copied straight into the captured MutableState, so readers of that
            // state see the new value.
            valueState.value = isVisible
            Unit
        }
        12 -> {
            N0.C_2.f(param as SemanticsPropertyReceiver, (capturedObject as b7.g_2).c)
            Unit
        }
        13 -> {
            val data = param as Any
            val dataKey = capturedObject.toString()
            // Returns the argument paired with the captured object's string form instead of Unit.
            Pair(data, dataKey)
        }
        14 -> {
            val density = param as b1.b_2
            val offset = A.l1_2.h(0, density.W(((capturedObject as State<*>).value as b1.e_2).b))
            b1.h_2(offset)
        }
        15 -> {
            val error = param as Boolean
            val viewDetailsFragment = capturedObject as ViewDetailsFragment
            viewDetailsFragment.loadingState.value = error
            Unit
        }
        16 -> {
            val response = param as ApiResponse?
            if (response != null) {
                val successStatus = ResponseStatus.SUCCESS
                val status = response.status
                val addressFragment = capturedObject as AddressFragment
                // On success, the view model is reset, loading is turned off and the activity's
                // back dispatcher pops the screen, in that order.
                if (status == successStatus) {
                    addressFragment.viewModel.reset()
                    addressFragment.viewModel.updateLoading(false)
                    (addressFragment.activity as MainActivity).onBackPressedDispatcher.onBackPressed()
                } else {
                    val code = response.code
                    // Example: code 404 with an ordinary failure status shows response.message.
                    // Code 500, or status JSON_SYNTAX_EXCEPTION with any code, shows the generic
                    // serverError string instead. A null code counts as not 500.
                    addressFragment.showError(
                        if ((code == null || code != 500) && status != ResponseStatus.JSON_SYNTAX_EXCEPTION) response.message
                        else addressFragment.errorStrings().serverError
                    )
                }
            }
            Unit
        }
        17 -> {
            val uiModel = param as PlacesAutoCompleteUiModel
            val editAddressFragment = capturedObject as EditAddressFragment
            val editContext = editAddressFragment.requireContext()
            // Place details are fetched only when the network check passes, with loading shown
            // first. When offline, the view model's noInternetCallback is invoked and the loading
            // state is left unchanged.
            if (isNetworkAvailable(editAddressFragment, editContext)) {
                editAddressFragment.setLoading(true)
                val viewModel = editAddressFragment.addressViewModel
                val fetchContext = editAddressFragment.requireContext()
                val placeId = uiModel.placeID
                val fullAddress = uiModel.fullAddress
                val placesClient = editAddressFragment.placesClient
                viewModel.fetchPlaceDetails(fetchContext, placeId, fullAddress, placesClient)
            } else {
                editAddressFragment.addressViewModel.noInternetCallback.invoke()
            }
            Unit
        }
        18 -> {
            N0.C_2.f(param as SemanticsPropertyReceiver, (capturedObject as LocationDetails).address1)
            Unit
        }
        else -> {
            val next = param
            val current = (capturedObject as z.y0_2).d.value
            // Returns true when param differs by equals from the captured object's d.value.
            // Example: with d.value 3, a param of 3 gives false and a param of 4 gives true.
            next != current
        }
    }
}
