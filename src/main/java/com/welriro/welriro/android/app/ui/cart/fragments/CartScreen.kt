package com.welriro.welriro.android.app.ui.cart.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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

/** A change of the signed-in user: once at the start, then on each sign-in that asks the cart to refresh. */
fun EventBus.getUserId(): Flow<Any> = events.filter { it == CartEvent.REFRESH_CART }.onStart { emit(Unit) }

private fun dollars(cents: Int) = "$%d.%02d".format(cents / 100, cents % 100)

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
 * The cart screen, in no file of the first commit (the fragment's content is empty there) and
 * written from the fragment's names: the cart's lines with their quantities, the promo code, the
 * subtotal and the way on to the checkout; a line is marked as a favourite (the first commit's
 * lowered cart lambdas do so through the favourites view model).
 */
@Composable
fun CartScreen(fragment: CartFragment) {
    val viewModel = fragment.cartViewModel
    viewModel.isInternetAvailable = { fragment.isInternetAvailable() }
    viewModel.onNoInternetCallback = { fragment.showInternetDialog() }
    fragment.productViewModel.isInternetAvailable = viewModel.isInternetAvailable
    fragment.productViewModel.onNoInternetCallback = viewModel.onNoInternetCallback
    fragment.productViewModel.onServerError = { fragment.showErrorMessage(it) }
    val favourites = fragment.snackbarHostState.favoriteSnackbarHostState
    LaunchedEffect(Unit) {
        // The favourites view model's events: (done, marked, item name).
        fragment.productViewModel.events.collect { (_, marked, name) ->
            val text = if (marked) R.string.favorite_item_selected else R.string.favorite_item_removed
            favourites.showSnackbar(fragment.getString(text, name))
        }
    }
    val items = viewModel.cartItemsState.value
    val promo by viewModel.cartStateFlowAlias.collectAsState()
    var promoCode by remember { mutableStateOf("") }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.analytics_my_cart), Modifier.padding(16.dp))
        if (items.isEmpty()) Text(stringResource(R.string.cart_empty_message), Modifier.padding(16.dp))
        items.forEach { item ->
            Text(item.menuItemName, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
            if (!item.inStock) Text(stringResource(R.string.cart_item_unavailable), Modifier.padding(horizontal = 16.dp))
            Row {
                TextButton(onClick = { viewModel.updateCartQuantity(item.qty.value - 1, item.cartItemId, false) }) { Text("-") }
                Text("${item.qty.value}", Modifier.padding(12.dp))
                TextButton(onClick = { viewModel.updateCartQuantity(item.qty.value + 1, item.cartItemId, false) }) { Text("+") }
                TextButton(onClick = { viewModel.updateCartQuantity(0, item.cartItemId, false) }) {
                    Text(stringResource(R.string.label_remove))
                }
                TextButton(onClick = { fragment.toggleFavourite(item) }) { Text(if (item.isFavorite.value) "♥" else "♡") }
            }
        }
        Row(Modifier.padding(horizontal = 16.dp)) {
            OutlinedTextField(value = promoCode, onValueChange = { promoCode = it }, label = { Text(stringResource(R.string.label_promo_code)) })
            TextButton(onClick = { viewModel.submitPromoCode(promoCode.trim()) }, enabled = promoCode.isNotBlank()) {
                Text(stringResource(R.string.label_apply))
            }
        }
        if (promo.isError) {
            Text(promo.errorMessage.orEmpty(), Modifier.padding(horizontal = 16.dp))
        } else if (promo.appliedPromoCode.isNotEmpty()) {
            Text("${promo.appliedPromoCode} ${promo.description.orEmpty()}", Modifier.padding(horizontal = 16.dp))
        }
        Text(
            stringResource(R.string.label_subtotal) + " " + dollars(viewModel.cartUseCase.getCartTotalInCents(items)),
            Modifier.padding(16.dp)
        )
        Button(
            onClick = { fragment.findNavController().navigate(R.id.action_cartFragment_to_checkoutFragment) },
            enabled = items.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) { Text(stringResource(R.string.title_checkout)) }
        SnackbarHost(favourites)
    }
}
