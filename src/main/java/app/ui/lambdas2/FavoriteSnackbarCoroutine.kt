/*
 * Coroutine body that does nothing unless the triple's first flag is set. When the flag is set, it
 * pushes the favorite flag and the app config to the fragment's listener, refills the view model's
 * visible list from MyItemsCache and publishes a DATA state. Only then does it possibly show a
 * snackbar. The body suspends in showSnackbar until the snackbar closes.
 */
package app.ui.lambdas2

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import app.constants.LoadState
import app.data.MyItemsCache
import app.model.RecentOrderItemUiModel
import app.model.RecentOrderUiModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a favorite change to the item list and shows a snackbar about it;
 * the snackbar action reverts or opens the favorite.
 */
class FavoriteSnackbarCoroutine(
    private val initialState: Triple<Boolean, Boolean, Any?>,
    private val fragment: MyItemsFragment
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val favoriteState = initialState
        // If the first flag is false, the body returns before any state is touched.
        if (!favoriteState.first) return

        val isFavorite = favoriteState.second
        fragment.listener?.isFavorite?.value = isFavorite
        fragment.listener?.config = fragment.appViewModel().currentState().config
        val viewModel = fragment.myItemsViewModel()
        // The visible list is cleared and refilled so it matches the cache exactly. uiState
        // receives the cache list itself, which must be an ArrayList for the cast to succeed.
        viewModel.visibleItems.apply {
            clear()
            addAll(MyItemsCache.items)
        }
        viewModel.uiState.value = RecentOrderUiModel(
            LoadState.DATA,
            MyItemsCache.items as ArrayList<RecentOrderItemUiModel>
        )

        // When a favorite is added and it is the only one (count 1), no snackbar is shown; with a
        // count of 2 the snackbar appears.
        if (isFavorite && (fragment.myItemsViewModel().favoriteCount.value as Number).toInt() == 1) return

        // The chosen string is formatted with the triple's third value.
        val message = if (isFavorite) {
            fragment.requireContext().getString(R.string.favorite_item_selected)
        } else {
            fragment.requireContext().getString(R.string.favorite_item_removed)
        }.format(favoriteState.third)

        val actionLabel = if (isFavorite) {
            fragment.requireContext().getString(R.string.view_favorite)
        } else {
            fragment.requireContext().getString(R.string.undo)
        }

        val result = fragment.snackbarHostState.showSnackbar(
            message,
            actionLabel,
            SnackbarDuration.Short
        )
        // Only the action button leads to onFavoriteChange, called with the same flag; a snackbar
        // that times out or is dismissed changes nothing further.
        if (result == SnackbarResult.ActionPerformed) {
            fragment.snackbarHostState.currentSnackbarData?.dismiss()
            fragment.itemActions.onFavoriteChange(isFavorite)
        }
    }
}
