/*
 * Picks the bottom sheet body from the mutable sheetType and wires each sheet's buttons to small
 * action objects. Those objects share the same coroutine scope, sheet state and cart view model.
 * The error sheet's height follows how far the sheet is expanded. Reward selection loads its
 * reward asynchronously before drawing anything. The expired-reward case switches between a
 * details sheet and an applied confirmation. Sheet types with no branch render nothing.
 */
package app.cart2

import app.ui.lambdas2.DispatchLambda2
import app.ui.lambdas2.DispatchLambda4
import app.ui.callbacks.FragmentActionLambda
import app.ui.callbacks2.ScreenEventLambda
import app.ui.callbacks.renderRewardsCard
import app.ui.compose4.ComposeHelpers
import app.ui.compose4.AppliedRewardSheet
import app.ui.compose4.RewardDetailsSheet
import app.flow.ext.SwipeDragCallback
import app.cart7.CartViewModel
import rewards.MyRewardUIModel
import app.dynamictext.AllDynamicTexts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.lifecycle.viewModelScope
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom Sheet Content
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ModalBottomSheetContent(
    scrub: AllDynamicTexts?,
    itemModalBottomSheetState: ModalBottomSheetState,
    cartViewModel: CartViewModel,
    error: Boolean?,
    errorMessage: String,
    sheetType: MutableState<BottomSheetType>,
    coroutineScope: CoroutineScope,
    dismiss: () -> Unit,
    onContinueAsGuest: () -> Unit,
    onNavigate: () -> Unit,
    onLocationsClick: () -> Unit
) {
    // Reading sheetType.value during composition subscribes this function to it, so changing the
    // type recomposes into the matching sheet.
    when (sheetType.value) {
        BottomSheetType.ERROR -> {
            Modal.setup()
            // The fraction is 0.5 only while half-expanded and 0.8 in every other state; with 800
            // px available, that is 400 px or 640 px.
            val modifier = Modifier.fillMaxHeight(
                if (itemModalBottomSheetState.currentValue == ModalBottomSheetValue.HalfExpanded) 0.5f else 0.8f
            )
            // error == true turns a null flag into false, and pendingCartItems is true only for a
            // non-null, non-empty list.
            ComposeUiUtils.errorBottomSheet(
                cartUiState = cartViewModel.cartUiState,
                error = error == true,
                errorMessage = errorMessage,
                isError = true,
                dynamicTexts = scrub,
                onDismiss = ErrorSheetDismissAction(cartViewModel, coroutineScope, itemModalBottomSheetState, 0),
                onNavigate = ErrorSheetNavigateAction(cartViewModel, coroutineScope, itemModalBottomSheetState, onNavigate),
                modifier = modifier,
                pendingCartItems = !cartViewModel.pendingCartItems.isNullOrEmpty()
            )
        }

        // All three prompt actions get the same scope and sheet state, so each can hide the sheet
        // itself.
        BottomSheetType.SIGN_IN -> {
            ComposeHelpers.showSignInPrompt(
                SignInSheetAction(coroutineScope, itemModalBottomSheetState, dismiss, 0),
                GuestSheetAction(coroutineScope, itemModalBottomSheetState, onContinueAsGuest),
                SignInCancelAction(coroutineScope, itemModalBottomSheetState, cartViewModel, 0),
                scrub
            )
        }

        BottomSheetType.ONLINE_UNAVAILABLE_LOCATION -> {
            // Each text uses the dynamic value when scrub and the field are non-null and otherwise
            // falls back to the bundled string. isCancelable false means the user cannot simply
            // dismiss the dialog.
            SwipeDragCallback.renderConfirmationDialog(
                title = scrub?.menuDynamicText?.titleCraft
                    ?: stringResource(R.string.online_orders_unavailable_title),
                message = scrub?.menuDynamicText?.onlineOrdersUnavailableMsg
                    ?: stringResource(R.string.online_orders_unavailable_message),
                confirmText = scrub?.menuDynamicText?.onlineOrdersUnavailableCta
                    ?: stringResource(R.string.online_orders_unavailable_view_locations_cta),
                onConfirm = LocationsSheetAction(coroutineScope, itemModalBottomSheetState, onLocationsClick, 0),
                isCancelable = false,
                onDismiss = UnavailableSheetDismiss
            )
        }

        BottomSheetType.REWARD_SELECTION -> {
            // produceState starts at null and reruns loadFirst in a coroutine whenever
            // cartViewModel changes. Until a value arrives, no card is drawn.
            val selectedReward by produceState<MyRewardUIModel?>(null, cartViewModel) {
                value = cartViewModel.loadFirst()
            }

            // When loadFirst yields null, the sheet stays empty.
            selectedReward?.let {
                // The apply action is CartActionCallback kind 0 bound to this reward, and the
                // current point balance is passed as text.
                renderRewardsCard(
                    cartViewModel.rewardPoints.value.toString(),
                    it.pointsRequired,
                    it.title,
                    it.expirationDate,
                    it.description,
                    it.imageUrl,
                    DispatchLambda2(1, coroutineScope, itemModalBottomSheetState),
                    CartActionCallback(cartViewModel, it, coroutineScope, itemModalBottomSheetState, 0)
                )
            }
        }

        BottomSheetType.REWARD_EXPIRED -> {
            val rewardDetails = cartViewModel.rewardDetails.value
            // Without reward details, this branch renders nothing.
            if (rewardDetails != null) {
                // isRewardConfirmation chooses the sheet: false shows the details, true shows the
                // applied confirmation.
                if (!cartViewModel.isRewardConfirmation.value) {
                    RewardDetailsSheet(
                        rewardDetails,
                        FragmentActionLambda(cartViewModel, 7),
                        ScreenEventLambda(cartViewModel, 8)
                    )
                } else {
                    // Dismissing the confirmation runs SheetDismissCallback kind 0, which
                    // refreshes the cart and hides the reward UI.
                    AppliedRewardSheet(
                        rewardDetails,
                        DispatchLambda4(cartViewModel, 4),
                        SheetDismissCallback(cartViewModel, 0)
                    )
                }
            }
        }

        else -> {
        }
    }
}
