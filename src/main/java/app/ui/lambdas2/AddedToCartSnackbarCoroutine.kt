package app.ui.lambdas2

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import app.model.RecentItemSnackBarData
import app.model.callback
import app.model.RecentOrderItemUiModel
import com.welriro.welriro.android.app.R

class AddedToCartSnackbarCoroutine(
    private val snackbarState: SnackbarHostState,
    private val secondarySnackbarState: SnackbarHostState,
    private val tertiarySnackbarState: SnackbarHostState,
    private val context: Context,
    private val request: RecentOrderItemUiModel,
    private val onAction: RecentItemSnackBarData
) {
    /**
     * Dismisses the snackbars currently shown by all three hosts, then shows the
     * "added to cart" message on the first host and runs the callback when its
     * action is performed.
     */
    suspend fun run() {
        // Dismiss any existing snackbar
        snackbarState.currentSnackbarData?.dismiss()
        // All three hosts are cleared so only the new message is visible; hosts showing nothing
        // are skipped.
        secondarySnackbarState.currentSnackbarData?.dismiss()
        tertiarySnackbarState.currentSnackbarData?.dismiss()
        // Get localized message and show snackbar
        val format = context.getString(R.string.added_to_cart_format)
        // String.format uses the default locale when filling the item name.
        val message = String.format(format, request.itemName)
        // showSnackbar suspends until the short timeout, a dismissal or a tap on Undo; the callback
        // runs only on ActionPerformed (the tap).
        if (snackbarState.showSnackbar(message = message, actionLabel = context.getString(R.string.undo), duration = SnackbarDuration.Short) == SnackbarResult.ActionPerformed) {
            onAction.callback.invoke()
        }
    }
}
