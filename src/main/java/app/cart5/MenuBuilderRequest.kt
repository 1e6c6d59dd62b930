package app.cart5

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel
import app.location2.LocationUtils
import kotlinx.coroutines.launch
import menu.MenuItem2

/**
 * Opens the item that a builder's arguments name (a home tile's item, an item of the cart being
 * edited, or a selected menu item) in the saved location's menu, which is fetched when it isn't
 * cached. isFetching holds while it loads; onLoaded tells whether the item was found.
 */
fun MenuViewModel.loadRequest(arguments: Bundle?, onLoaded: (Boolean) -> Unit) {
    isFetching.value = true
    // The edited cart row is known at once: the item content hands it on to the summary before the menu is in.
    editMenuItem = arguments?.getParcelable("MenuEditItem")
    viewModelScope.launch {
        LocationUtils.readSavedLocation(dataStore)?.let { onLocationSelected(it) }
        if (menuData == null) MenuFetchCoroutine(this@loadRequest) {}()
        restoreFromBundle(arguments)
        isFetching.value = false
        onLoaded(requestedItem(arguments) != null)
    }
}

/** The menu item that the arguments name, in the loaded menu; null when there is none. */
fun MenuViewModel.requestedItem(arguments: Bundle?): MenuItem2? {
    val id = arguments?.getParcelable<CartItemUIModel>("home_tile_menu_item")?.menuItemId
        ?: arguments?.getParcelable<CartItemUIModel>("MenuEditItem")?.menuItemId
        ?: arguments?.getString("SelectedMenuItemId")
        ?: return null
    return menuData?.categories?.firstNotNullOfOrNull { category -> category.items?.firstOrNull { it.id == id } }
}
