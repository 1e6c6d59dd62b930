package app.loyalty2

import androidx.compose.material3.SnackbarHostState

/** A restaurant marked as a favourite: the tracker's callbacks name it, nothing reads its members. */
class Restaurant

/** A line of the my-items list whose heart is tapped (the tracker's myItemsFavoriteSelected): the recent item or favourite it shows. */
class MyItemsListUIModel(val item: app.model.RecentOrderItemUiModel)

/**
 * The tracker as the cart screen builds it: its snackbar is the screen's Material 2 host and its
 * favourite callbacks take no arguments, so the tracker gets a host of its own.
 */
fun FavouriteTracker(
    snackbarHostState: androidx.compose.material.SnackbarHostState,
    onFavoriteSelected: () -> Unit,
    onFavouriteSnackbarAction: () -> Unit,
    myItemsFavoriteSelected: () -> Unit
) = FavouriteTracker(
    SnackbarHostState(),
    { _, _ -> onFavoriteSelected() },
    { onFavouriteSnackbarAction() },
    { _, _ -> myItemsFavoriteSelected() }
).also { it.screenSnackbarHostState = snackbarHostState }

/** The snackbar the screen's host shows, if any (the cart dismisses it before an item opens or changes). */
fun FavouriteTracker.a(): androidx.compose.material.SnackbarData? = screenSnackbarHostState?.currentSnackbarData
