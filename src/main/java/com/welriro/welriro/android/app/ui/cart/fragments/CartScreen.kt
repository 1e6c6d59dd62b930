package com.welriro.welriro.android.app.ui.cart.fragments

import androidx.compose.ui.platform.ComposeView
import app.cart2.CartItemClickReference
import app.cart2.CartLambda
import app.cart2.RefreshCoroutine
import app.cart2.renderCartScreen
import app.ui.callbacks.ComposeUiUtils
import app.ui.callbacks.FragmentActionLambda
import app.ui.callbacks.SwitchFunction0
import app.ui.callbacks2.ActionLambda
import app.ui.callbacks2.ActionRunner
import app.ui.callbacks2.ScreenEventLambda
import app.ui.lambdas2.CartCallbackAction
import app.ui.lambdas2.FragmentActionDispatcher
import app.ui.lambdas2.FragmentEventHandler
import app.ui.lambdas2.ViewActionLambda
import androidx.compose.runtime.currentComposer
import com.welriro.welriro.android.app.MainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.navigation.fragment.findNavController
import api.model.EventBus
import app.cart3.CartItemUIModel
import app.constants.CartEvent
import app.ui.lambdas2.CartScreenLambda
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import android.os.Bundle

/** A change of the signed-in user: once at the start, then on each sign-in that asks the cart to refresh. */
fun EventBus.getUserId(): Flow<Any> = events.filter { it == CartEvent.REFRESH_CART }.onStart { emit(Unit) }

/**
 * A row opens its item again to change it, as the first commit's row click does (app/cart2
 * CartLambda kind 0): an item built from the menu in the builder, a crafted one in the item content screen.
 */
private fun CartFragment.editCartItem(item: CartItemUIModel) {
    needsRefresh = true
    val bundle = Bundle().apply { putParcelable("MenuEditItem", item) }
    if (item.buildType == "standard") {
        findNavController().navigate(R.id.action_cartFragment_to_menuBuilderFragment, bundle)
    } else if (item.buildType == "custom") {
        bundle.putBoolean("is_pickup", cartViewModel.currentLocation.value?.isPickup ?: false)
        bundle.putBoolean("navigation_from_cart", true)
        findNavController().navigate(R.id.action_cartFragment_to_menuItemContentFragment, bundle)
    }
}

/**
 * The join of the cart screen: the first commit's cart body (app/cart2 ScreenContentLambda4's screen, renderCartScreen:
 * the cart screen A.l1_2.v with its lowered list, rows, empty cart and unavailable-items sheet) handed the fragment's
 * first-commit handlers, its view models and message hosts; the fragment's own body that called it is in no file.
 */
@Composable
fun CartScreen(fragment: CartFragment, view: ComposeView) {
    val viewModel = fragment.cartViewModel
    viewModel.isInternetAvailable = { fragment.isInternetAvailable() }
    viewModel.onNoInternetCallback = { fragment.showInternetDialog() }
    fragment.productViewModel.isInternetAvailable = viewModel.isInternetAvailable
    fragment.productViewModel.onNoInternetCallback = viewModel.onNoInternetCallback
    fragment.productViewModel.onServerError = { fragment.showErrorMessage(it) }
    viewModel.favourites = fragment.productViewModel
    // A row's heart: the first commit's click (CartScreenLambda kind 2) with the row and whether it is marked now.
    viewModel.onFavouriteClick = { item, marked -> CartScreenLambda(fragment, 2).invoke(item, marked) }
    val activity = fragment.requireActivity() as MainActivity
    // The app's texts as the activity holds them, else read as the profile screen reads them.
    val dynamicTexts = activity.loadedDynamicTexts() ?: return
    // The code typed and not applied yet stays through a rotation.
    val promoCode = rememberSaveable { mutableStateOf("") }
    val showUnavailable = remember { mutableStateOf(false) }
    // The user is read off the main thread (CartFragment.onCreate): a guest's banner until it is read, then redrawn.
    val guest by produceState(viewModel.currentUserInfo == null) { viewModel.getUserInfo(); value = viewModel.currentUserInfo == null }
    ComposeUiUtils.renderCartScreen(
        showUnavailable, promoCode, guest, dynamicTexts.cartDynamicText.msgBecomeAMember, viewModel, dynamicTexts,
        CartItemClickReference(viewModel), FragmentEventHandler(fragment, 1), RefreshCoroutine(viewModel),
        CartCallbackAction(1, fragment, view), ViewActionLambda(1, fragment, view), ActionRunner(4, fragment),
        ActionLambda(fragment, 7), CartLambda(0, fragment, view), ScreenEventLambda(fragment, 5),
        SwitchFunction0(fragment, 5), FragmentActionLambda(fragment, 3), FragmentActionDispatcher(fragment, 0),
        fragment.bottomSheet, fragment.snackbarHostState, currentComposer, 0, 0,
    )
}
