package com.welriro.welriro.android.app.ui.cart.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.runtime.derivedStateOf
import app.cart2.ScreenLayoutLambda
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.currentComposer
import app.cart2.EmptyCartContent
import app.cart2.errorBottomSheet
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import api.model.EventBus
import app.cart3.CartItemUIModel
import app.cart8.removeCartItemCoroutine
import app.constants.CartEvent
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.os.Bundle

/** A change of the signed-in user: once at the start, then on each sign-in that asks the cart to refresh. */
fun EventBus.getUserId(): Flow<Any> = events.filter { it == CartEvent.REFRESH_CART }.onStart { emit(Unit) }

/** A row's favourite mark: a guest joins first; the row is marked, or unmarked, on the server and in the cart. */
private fun CartFragment.toggleFavourite(item: CartItemUIModel) {
    if (cartViewModel.currentUserInfo == null) {
        findNavController().navigate(R.id.action_cartFragment_to_joinChoptFragment)
    } else if (!item.isFavorite.value) {
        productViewModel.updateCart(item, true, null)
    } else {
        productViewModel.viewModelScope.launch { productViewModel.removeCartItemCoroutine(item, true, null) }
    }
}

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
 * The join of the cart screen: the first commit's lowered cart list (app/cart2 CartLazyColumnBuilder,
 * its rows CartItemRow and CartItemContent, the empty cart and the unavailable-items sheet of
 * CartErrorComposables) made from the fragment and its view models; the screen composable that
 * held them (renderCartScreen) is in no file.
 */
@Composable
fun CartScreen(fragment: CartFragment) {
    val viewModel = fragment.cartViewModel
    viewModel.isInternetAvailable = { fragment.isInternetAvailable() }
    viewModel.onNoInternetCallback = { fragment.showInternetDialog() }
    fragment.productViewModel.isInternetAvailable = viewModel.isInternetAvailable
    fragment.productViewModel.onNoInternetCallback = viewModel.onNoInternetCallback
    fragment.productViewModel.onServerError = { fragment.showErrorMessage(it) }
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
    val dynamicTexts = remember { activity.dynamicTexts ?: runBlocking { activity.useCase.map() } }
    val promoCode = remember { mutableStateOf("") }
    val messages = remember { SnackbarHostState() }
    val summaryMessages = remember { SnackbarHostState() }
    val showUnavailable = remember { mutableStateOf(false) }
    // A validation that finds rows the restaurant can't make shows them.
    val unavailableCount = viewModel.errorState.value.size
    LaunchedEffect(unavailableCount) { if (unavailableCount > 0) showUnavailable.value = true }
    val location = viewModel.currentLocation.value
    // The chosen restaurant, which the header shows in the first commit's cartLocationBar.
    val orderMethod = remember(location) { derivedStateOf<Any?> { location } }
    Box(Modifier.fillMaxSize()) {
        if (viewModel.cartItemsState.value.isEmpty()) {
            EmptyCartContent(PaddingValues(16.dp))
        } else {
            // The first commit's cart layout: the list, the message host and the surface of the two other hosts.
            ScreenLayoutLambda(
                messages, viewModel, viewModel.cartItemsState, viewModel.currentUserInfo == null,
                dynamicTexts.cartDynamicText.msgBecomeAMember,
                { fragment.findNavController().navigate(R.id.action_cartFragment_to_joinChoptFragment) },
                orderMethod, { item -> fragment.editCartItem(item as CartItemUIModel) }, { item, _ -> fragment.toggleFavourite(item as CartItemUIModel) },
                { change -> (change as Pair<*, *>).let { (item, qty) -> viewModel.updateCartQuantity(qty as Int, (item as CartItemUIModel).cartItemId, false) } },
                viewModel.cartItemCount,
                { item, _ -> viewModel.updateCartQuantity(0, (item as CartItemUIModel).cartItemId, false) },
                promoCode, dynamicTexts, { viewModel.submitPromoCode(promoCode.value.trim()) },
                summaryMessages, { showUnavailable.value = true },
                cart.CartCheckoutCallback(fragment),
                favourites,
            ).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
        if (showUnavailable.value) {
            // The rows the restaurant can't make, over the cart's lower part.
            errorBottomSheet(
                viewModel.errorState, false, location?.name.orEmpty(), location?.isPickup == false, dynamicTexts,
                onOkPressed = {
                    // The rows the restaurant can't make leave the cart.
                    viewModel.errorState.value.forEach { viewModel.updateCartQuantity(0, it.id, false) }
                    showUnavailable.value = false
                },
                onCancel = { showUnavailable.value = false },
                modifier = Modifier.fillMaxHeight(0.8f).align(Alignment.BottomCenter),
            )
        }
    }
}
