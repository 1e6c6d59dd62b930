package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.constants.LoadState
import com.welriro.welriro.android.app.R
import menu.CategoryType

/**
 * The menu screen: the location's categories with their items and prices, while loading a progress
 * indicator, and the menu's error with its retry when it failed. A simple item (a drink, a side)
 * goes to the cart from here; the bottom line follows the cart.
 */
@Composable
fun MenuRoot(fragment: MenuFragment) {
    val viewModel = fragment.getMenuViewModel()
    val menu = viewModel.menuState
    when (menu.uiState) {
        LoadState.DATA -> Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                menu.categories.forEach { category ->
                    item(category.id) {
                        Text(category.name, Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
                    }
                    items(category.menuItems, key = { category.id + "/" + it.id }) { item ->
                        Row(
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(Modifier.weight(1f)) {
                                Text(item.name)
                                Text(item.displayPrice ?: "$%.2f".format(item.price), style = MaterialTheme.typography.caption)
                            }
                            if (category.type == CategoryType.SIMPLE_ITEM && item.inStock) {
                                Button(onClick = { viewModel.addItemToCart(fragment.requireContext(), item, category) }) {
                                    Text(stringResource(R.string.add_to_cart))
                                }
                            }
                        }
                    }
                }
            }
            Text(
                "${menu.totalQty.value} · $%.2f".format(menu.totalPrice.value),
                Modifier.fillMaxWidth().padding(16.dp)
            )
        }
        LoadState.ERROR -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Button(onClick = { fragment.loadMenu() }) {
                Text(menu.errorMsg.ifEmpty { stringResource(R.string.unable_to_load_menu_items) })
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
