package app.menu.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import app.cart5.MenuViewModel
import app.constants.LoadState
import app.menu.ui.MenuTabRow
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch
import menu.CategoryType
import menu.MenuCategoryUiModel
import menu.MenuFilters
import menu.MenuItemUIModel
import runtime.inComposition

/**
 * The full menu's screen, as the first commit's MenuItemsFragment body (app.ui.lambdas2.ComposeContentLambda3
 * variant 0) calls it: in no file of the first commit, written from that call. Its arguments are the body's: the
 * fragment's menu view model, the Glide manager, back ([onBack]), an item tapped ([onItemClick]: a simple item to
 * the cart, any other to the builder), a category tab chosen ([onCategorySelected]), the filters opened
 * ([onFilterClick]) and the menu loaded again ([onRetry]). It shows the first commit's category tabs
 * (app.menu.ui.MenuTabRow, a tab moving the list to its category), the categories and their items with prices
 * (only those that meet the selected filters), the bottom line of the cart's quantity and total (it opens the
 * cart), a progress indicator while the menu loads, and the menu's error with its retry. An item added is told in a
 * snackbar (the first commit's row with Undo, app.ui.compose.UiLambda kind 1) whose Undo runs the add's own action
 * (AddToCartAction's MenuSnackBarData: ItemActionCallback takes the item out again).
 */
@Suppress("UNUSED_PARAMETER")
fun MenuItemsScreen(
    viewModel: MenuViewModel,
    requestManager: RequestManager,
    onBack: () -> Any?,
    onItemClick: (MenuItemUIModel, MenuCategoryUiModel) -> Unit,
    onCategorySelected: (Int) -> Unit,
    onFilterClick: () -> Unit,
    onRetry: () -> Unit,
    composer: Composer,
    changed: Int,
) = inComposition(composer) { MenuItemsContent(viewModel, onBack, onItemClick, onCategorySelected, onFilterClick, onRetry) }

@Composable
private fun MenuItemsContent(
    viewModel: MenuViewModel,
    onBack: () -> Any?,
    onItemClick: (MenuItemUIModel, MenuCategoryUiModel) -> Unit,
    onCategorySelected: (Int) -> Unit,
    onFilterClick: () -> Unit,
    onRetry: () -> Unit,
) {
    val view = LocalView.current
    val menu = viewModel.menuState
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onBack() }) {
                Icon(painterResource(R.drawable.ic_back_button_shadow), stringResource(R.string.label_back_button), tint = Color.Unspecified)
            }
            Box(Modifier.weight(1f))
            if (menu.uiState == LoadState.DATA) {
                TextButton(onClick = onFilterClick) { Text(stringResource(R.string.menu_filter)) }
            }
        }
        when (menu.uiState) {
            LoadState.DATA -> {
                val scroll = rememberScrollState()
                val scope = rememberCoroutineScope()
                val headerTops = remember(menu) { mutableMapOf<Int, Int>() }
                // The first commit's category tabs: a tab moves the list to its category.
                MenuTabRow(menu.categories.map { it.name }, viewModel.categoryIndex) { index ->
                    onCategorySelected(index)
                    headerTops[index]?.let { scope.launch { scroll.animateScrollTo(it) } }
                }
                Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(scroll)) {
                    menu.categories.forEachIndexed { index, category ->
                        Text(category.name, Modifier.onGloballyPositioned { headerTops[index] = it.positionInParent().y.toInt() }
                            .padding(16.dp), style = MaterialTheme.typography.h6)
                        category.menuItems.filter { MenuFilters.matches(it.tags) }.forEach { item ->
                            ItemRow(item, category, onItemClick)
                        }
                    }
                }
                AddedToCartSnackbar(viewModel)
                // The bottom line opens the cart.
                TextButton(onClick = { Navigation.findNavController(view).navigate(R.id.cartFragment) }, Modifier.fillMaxWidth().padding(8.dp)) {
                    Text("${menu.totalQty.value} · $%.2f".format(menu.totalPrice.value))
                }
            }
            LoadState.ERROR -> Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Button(onClick = onRetry) {
                    Text(menu.errorMsg.ifEmpty { stringResource(R.string.unable_to_load_menu_items) })
                }
            }
            else -> Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/** The item that the menu's add-to-cart set last, told once; its Undo takes it out of the cart again. */
@Composable
private fun AddedToCartSnackbar(viewModel: MenuViewModel) {
    val host = remember { SnackbarHostState() }
    val added = viewModel.selectedItemState.value
    val format = stringResource(R.string.added_to_cart_format)
    val undo = stringResource(R.string.undo)
    LaunchedEffect(added) {
        if (added == null) return@LaunchedEffect
        // Told once: put away (the screen left, an undo, its time up), it is not shown again on return.
        try {
            if (host.showSnackbar(format.format(added.menuItem.name), undo) == SnackbarResult.ActionPerformed) added.onActionPerformed()
        } finally {
            if (viewModel.selectedItemState.value === added) viewModel.selectedItemState.value = null
        }
    }
    SnackbarHost(host) { Snackbar { app.ui.compose.UiLambda(host, 1).invoke(currentComposer, 0) } }
}

/** An item with its price; a simple item in stock has Add to cart, any other item opens on a tap. */
@Composable
private fun ItemRow(item: MenuItemUIModel, category: MenuCategoryUiModel, onItemClick: (MenuItemUIModel, MenuCategoryUiModel) -> Unit) {
    val simple = category.type == CategoryType.SIMPLE_ITEM
    val rowModifier = if (simple || !item.inStock) Modifier else Modifier.clickable { onItemClick(item, category) }
    Row(
        rowModifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first commit's menu item card: its picture, name and price.
        Column(Modifier.weight(1f)) {
            app.ui.callbacks3.ComposableRenderer(item, 2).invoke(currentComposer, 0)
            // A sold-out item says so, as the first commit's other menu item card (LocationPickerLambda kind 1) shows it.
            if (!item.inStock) Text(stringResource(R.string.unavailable), Modifier.padding(horizontal = 8.dp), app.dimens.AppColors.unavailable)
        }
        if (simple && item.inStock) {
            Button(onClick = { onItemClick(item, category) }) {
                Text(stringResource(R.string.add_to_cart))
            }
        }
    }
}
