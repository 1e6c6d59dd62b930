package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart5.MenuViewModel2
import app.menu.ui.MyItemsComposables
import app.model.RecentOrderItemUiModel
import com.welriro.welriro.android.app.R

/**
 * The my-items screen (in no file of the first commit; written from MyItemsFragment's call): the first
 * commit's tab row (app.menu.ui.MyItemsComposables.TabRow) over the user's recent items and the favourites
 * (with the first commit's EmptyRecentItems when there are none), each item with its price, its favourite heart
 * and a button that puts it back in the cart. A recent item's heart is filled when a favourite
 * matches it; a filled heart asks before the favourite is removed. The server's refusals show in the fragment's frame
 * (the first commit's body, app.checkout.support.ComposeLambda kind 2, hands this screen to it through app.content.FragmentContent).
 */
@Composable
fun MyItemsScreen(
    viewModel: MenuViewModel2,
    addToCart: (RecentOrderItemUiModel) -> Unit,
    addFavourite: (RecentOrderItemUiModel) -> Unit,
    removeFavourite: (RecentOrderItemUiModel) -> Unit,
) {
    val recents by viewModel.recentsState.collectAsState()
    val favourites by viewModel.cartState.collectAsState()
    // The favourite asked about, by its id: made anew (a rotation), the screen still asks.
    val toRemoveId = rememberSaveable { mutableStateOf<Int?>(null) }
    // Back puts the question away, as a dialog's back does.
    androidx.activity.compose.BackHandler(toRemoveId.value != null) { toRemoveId.value = null }
    Column(Modifier.fillMaxSize()) {
        // The first commit's my-items tab row (its tabs upper-cased, the selected one filled).
        val tabs = arrayOf(stringResource(R.string.analytics_recent_items), stringResource(R.string.my_items_favourites))
        MyItemsComposables.TabRow(tabs, viewModel.selectedTab, null, 0L, null, currentComposer, 0, 0x18)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            favourites.items.firstOrNull { it.favoriteId == toRemoveId.value }?.let { item ->
                Text(stringResource(R.string.delete_favourite_capital), style = MaterialTheme.typography.h6)
                Text(stringResource(R.string.remove_favourite_text))
                Row {
                    TextButton({ toRemoveId.value = null; removeFavourite(item) }) { Text(stringResource(R.string.remove_from_favourites)) }
                    TextButton({ toRemoveId.value = null }) { Text(stringResource(R.string.label_cancel)) }
                }
            }
            if (viewModel.selectedTab.value == 0) {
                // The first commit's empty state: the bowl picture and its message.
                if (recents.items.isEmpty()) key("empty") { MyItemsComposables.EmptyRecentItems(currentComposer, 0) }
                recents.items.forEach { item ->
                    // As the first commit's favourite button does: the favourite that matches the item gives its id.
                    val isFavourite = MenuViewModel2.hasEquivalentItem(item, favourites)
                    item.favoriteId = MenuViewModel2.findEquivalentItemId(item, favourites)
                    ItemRow(item, isFavourite, { if (isFavourite) toRemoveId.value = item.favoriteId else addFavourite(item) }, addToCart)
                }
            } else {
                favourites.items.forEach { item -> ItemRow(item, true, { toRemoveId.value = item.favoriteId }, addToCart) }
            }
        }
    }
}

@Composable
private fun ItemRow(item: RecentOrderItemUiModel, isFavourite: Boolean, onHeart: () -> Unit, addToCart: (RecentOrderItemUiModel) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onHeart) {
            Icon(
                painterResource(if (isFavourite) R.drawable.ic_favorited else R.drawable.ic_not_favorite),
                stringResource(if (isFavourite) R.string.favorite_selected_accessibility else R.string.favorite_not_selected_accessibility),
                tint = Color.Unspecified,
            )
        }
        Text(item.name, Modifier.weight(1f))
        Text("$" + String.format("%.2f", item.price))
        TextButton(onClick = { addToCart(item) }) { Text(stringResource(R.string.add_to_cart)) }
    }
}
