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
)
