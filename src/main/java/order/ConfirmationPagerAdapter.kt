package order

import androidx.compose.material.SnackbarHostState

/**
 * The order confirmation's pages: the reward snackbar's host and the three page actions the
 * fragment hands in (it gives none of them work yet).
 */
class ConfirmationPagerAdapter(
    val snackbarHostState: SnackbarHostState,
    val onFirstPage: () -> Unit,
    val onSecondPage: () -> Unit,
    val onThirdPage: () -> Unit,
) {
    /** The favourite snackbar's action (favoriteSnackbarSuspend): true after "view favourite", false after undo. */
    var callback: (Boolean) -> Unit = {}
}
