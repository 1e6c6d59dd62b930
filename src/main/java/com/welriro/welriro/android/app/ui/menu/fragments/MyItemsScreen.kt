package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart5.MenuViewModel2
import app.model.RecentOrderItemUiModel
import com.welriro.welriro.android.app.R

/**
 * The my-items screen (in no file of the first commit; written from MyItemsFragment's call): the
 * user's recent items, each with its price and a button that puts it back in the cart, then the
 * favourites.
 */
@Composable
fun MyItemsScreen(viewModel: MenuViewModel2, addToCart: (RecentOrderItemUiModel) -> Unit) {
    val recents by viewModel.recentsState.collectAsState()
    val favourites by viewModel.cartState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.analytics_recent_items), style = MaterialTheme.typography.h6)
        if (recents.items.isEmpty()) Text(stringResource(R.string.label_no_recent_items))
        recents.items.forEach { item ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(item.name, Modifier.weight(1f))
                Text("$" + String.format("%.2f", item.price))
                TextButton(onClick = { addToCart(item) }) { Text(stringResource(R.string.add_to_cart)) }
            }
        }
        Text(stringResource(R.string.my_items_favourites), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.h6)
        favourites.items.forEach { Text(it.name) }
    }
}
