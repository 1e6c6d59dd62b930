package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import app.menu.ui.MenuTabRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.cart5.MenuViewModel
import androidx.compose.ui.unit.dp
import app.constants.LoadState
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch
import menu.CategoryType
import menu.MenuFilters

/**
 * The menu screens. MenuFragment's is the first commit's body (ComposeScreenContent variant 1: the menu landing,
 * the location and its categories, a category opening the full menu); [MenuRoot] is only its join. The full menu
 * (MenuItemsFragment): the location's categories with their items and prices, while loading a progress
 * indicator, and the menu's error with its retry when it failed. A simple item (a drink, a side)
 * goes to the cart from here; the bottom line follows the cart and opens it. Filter opens the dietary filters; only
 * the items that meet the selected ones show.
 */
@Composable
fun MenuRoot(fragment: MenuFragment) = app.ui.lambdas2.ComposeScreenContent(fragment, 1).invoke(androidx.compose.runtime.currentComposer, 0)

/** The full menu: the same screen for the menu items fragment's own view model. */
@Composable
fun MenuScreen(viewModel: MenuViewModel) = MenuContent(viewModel) {
    viewModel.viewModelScope.launch { viewModel.loadMenu() }
}

@Composable
private fun MenuContent(viewModel: MenuViewModel, onRetry: () -> Unit) {
    val context = LocalContext.current
    val view = LocalView.current
    val menu = viewModel.menuState
    when (menu.uiState) {
        LoadState.DATA -> Column(Modifier.fillMaxSize()) {
            TextButton(onClick = { Navigation.findNavController(view).navigate(R.id.menuFilterFragment) }, Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.menu_filter))
            }
            val scroll = rememberScrollState()
            val scope = rememberCoroutineScope()
            val headerTops = remember(menu) { mutableMapOf<Int, Int>() }
            // The first commit's category tabs: a tab moves the list to its category.
            MenuTabRow(menu.categories.map { it.name }, viewModel.categoryIndex) { index ->
                viewModel.categoryIndex = index
                headerTops[index]?.let { scope.launch { scroll.animateScrollTo(it) } }
            }
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(scroll)) {
                menu.categories.forEachIndexed { index, category ->
                    Text(category.name, Modifier.onGloballyPositioned { headerTops[index] = it.positionInParent().y.toInt() }
                        .padding(16.dp), style = MaterialTheme.typography.h6)
                    category.menuItems.filter { MenuFilters.matches(it.tags) }.forEach { item ->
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
                                Button(onClick = { viewModel.addItemToCart(context, item, category) }) {
                                    Text(stringResource(R.string.add_to_cart))
                                }
                            }
                        }
                    }
                }
            }
            // The bottom line opens the cart.
            TextButton(onClick = { Navigation.findNavController(view).navigate(R.id.cartFragment) }, Modifier.fillMaxWidth().padding(8.dp)) {
                Text("${menu.totalQty.value} · $%.2f".format(menu.totalPrice.value))
            }
        }
        LoadState.ERROR -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Button(onClick = onRetry) {
                Text(menu.errorMsg.ifEmpty { stringResource(R.string.unable_to_load_menu_items) })
            }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
