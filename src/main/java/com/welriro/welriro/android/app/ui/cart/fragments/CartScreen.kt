package com.welriro.welriro.android.app.ui.cart.fragments

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.currentComposer
import com.welriro.welriro.android.app.MainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
 * The join of the cart screen: the first commit's cart screen `A.l1_2.v` (the restart of app/cart2 ScreenBodyLambda)
 * with its lowered list (app/cart2 ScreenLayoutLambda and CartLazyColumnBuilder, its rows CartItemRow and
 * CartItemContent, the empty cart and the unavailable-items sheet of CartErrorComposables), made from the fragment and
 * its view models; the fragment's own body that called it (renderCartScreen) is in no file.
 */
@Composable
fun CartScreen(fragment: CartFragment) {
    val viewModel = fragment.cartViewModel
    viewModel.isInternetAvailable = { fragment.isInternetAvailable() }
    viewModel.onNoInternetCallback = { fragment.showInternetDialog() }
    fragment.productViewModel.isInternetAvailable = viewModel.isInternetAvailable
    fragment.productViewModel.onNoInternetCallback = viewModel.onNoInternetCallback
    fragment.productViewModel.onServerError = { fragment.showErrorMessage(it) }
    viewModel.favourites = fragment.productViewModel
    // The favourites' messages, which the layout's surface shows on its second host.
    val favourites = remember { SnackbarHostState() }
    LaunchedEffect(Unit) {
        // The favourites view model's events: (done, marked, item name).
        fragment.productViewModel.events.collect { (_, marked, name) ->
            val text = if (marked) R.string.favorite_item_selected else R.string.favorite_item_removed
            favourites.showSnackbar(fragment.getString(text, name))
        }
    }
    val activity = fragment.requireActivity() as MainActivity
    // The app's texts as the activity holds them, else read as the profile screen reads them.
    val dynamicTexts = activity.loadedDynamicTexts() ?: return
    // The code typed and not applied yet stays through a rotation.
    val promoCode = rememberSaveable { mutableStateOf("") }
    val summaryMessages = remember { SnackbarHostState() }
    val showUnavailable = remember { mutableStateOf(false) }
    // The user is read off the main thread (CartFragment.onCreate): a guest's banner until it is read, then redrawn.
    val guest by produceState(viewModel.currentUserInfo == null) { viewModel.getUserInfo(); value = viewModel.currentUserInfo == null }
    // The first commit's cart screen: the empty cart or its lowered layout (the list, the fragment's message host and
    // the surface of the two other hosts), the fragment's other host and the sheet of the lines the restaurant can't make.
    A.l1_2.v(
        showUnavailable, fragment.permissionLauncher, summaryMessages, favourites, fragment.bottomSheet, promoCode,
        guest, dynamicTexts.cartDynamicText.msgBecomeAMember, viewModel,
        // A row's heart: the first commit's click (CartScreenLambda kind 2) with the row and whether it is marked now.
        { item, _ -> CartScreenLambda(fragment, 2).invoke(item, (item as CartItemUIModel).isFavorite.value) }, dynamicTexts,
        { item -> fragment.editCartItem(item as CartItemUIModel) },
        { fragment.findNavController().navigate(R.id.action_cartFragment_to_joinChoptFragment) },
        { viewModel.submitPromoCode(promoCode.value.trim()) },
        cart.CartCheckoutCallback(fragment),
        { change -> (change as Pair<*, *>).let { (item, qty) -> viewModel.updateCartQuantity(qty as Int, (item as CartItemUIModel).cartItemId, false) } },
        { showUnavailable.value = true },
        {
            // The rows the restaurant can't make leave the cart.
            viewModel.errorState.value.forEach { viewModel.updateCartQuantity(0, it.id, false) }
            showUnavailable.value = false
        },
        { showUnavailable.value = false },
        { item, _ -> viewModel.updateCartQuantity(0, (item as CartItemUIModel).cartItemId, false) },
        { showUnavailable.value = true },
        currentComposer, 0, 0, 0,
    )
}
