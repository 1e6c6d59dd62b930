package app.loyalty2

import androidx.compose.material3.SnackbarHostState

/**
 * Equality compares the callback lambdas by reference, not by behaviour.
 */
data class FavouriteTracker(
    val favoriteSnackbarHostState: SnackbarHostState,
    val onFavoriteSelected: (Boolean, Restaurant) -> Unit,
    val onFavouriteSnackbarAction: (Restaurant) -> Unit,
    val myItemsFavoriteSelected: (Boolean, MyItemsListUIModel) -> Unit
) {
    /** The screen's Material 2 host, where the cart builds the tracker on one (FavouriteTrackerModels). */
    var screenSnackbarHostState: androidx.compose.material.SnackbarHostState? = null
}
