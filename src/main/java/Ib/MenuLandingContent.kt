package Ib

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.constants.LoadState
import app.ui.lambdas2.CartScreenLambda
import menu.MenuUiModel

/**
 * The menu landing that the first commit's MenuFragment body calls as the shrunk `Ib.K_2.o`
 * (app.ui.lambdas2.ComposeScreenContent variant 1); no file holds it: written from that call. The
 * restaurant and service type with the way to change them, a join banner for a guest, the categories (each the first
 * commit's category card),
 * and the my-items and cart buttons.
 */
@Composable
internal fun MenuLanding(
    isPickup: Boolean?,
    storeName: String,
    isGuest: Boolean,
    menuState: MenuUiModel,
    onCategorySelected: (Any?) -> Unit,
    showRewards: Boolean,
    onChangeLocation: () -> Unit,
    onCartClick: () -> Unit,
    onMyItemsClick: () -> Unit,
    onJoinClick: () -> Unit,
) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row {
            Text("${if (isPickup == false) "Delivery" else "Pickup"} · $storeName", Modifier.weight(1f))
            TextButton(onClick = onChangeLocation) { Text("Change") }
        }
        if (isGuest) Text("Join to earn rewards", Modifier.fillMaxWidth().clickable(onClick = onJoinClick).padding(vertical = 8.dp))
        Row {
            TextButton(onClick = onMyItemsClick) { Text("My items") }
            TextButton(onClick = onCartClick) { Text("Cart") }
        }
        when (menuState.uiState) {
            LoadState.LOADING -> CircularProgressIndicator()
            LoadState.ERROR -> Text(menuState.errorMsg, color = MaterialTheme.colors.error)
            // Each category is the first commit's category card (app.ui.lambdas2.CartScreenLambda kind 1), tapped to open it.
            else -> menuState.categories.forEach { category ->
                key(category.id) {
                    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { onCategorySelected(category) }) {
                        CartScreenLambda(category, 1).invoke(currentComposer, 0)
                    }
                }
            }
        }
        if (showRewards) Text("Rewards available on this menu", color = MaterialTheme.colors.primary)
    }
}
