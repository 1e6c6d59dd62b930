/*
 * Reports a favorite toggle with a snackbar and lets the snackbar's action call back into the
 * pager adapter.
 */
package app.checkout.compose

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment

suspend fun favoriteSnackbarSuspend(resumedFragment: OrderConfirmationFragment, initialResult: Triple<Boolean, Boolean, String>) {
    // Cleared first, so the flag resets even when no snackbar is shown.
    resumedFragment.checkoutViewModel.isFavoriteChanging = false

    // The triple's first value gates the snackbar, the second picks the selected or removed texts,
    // and the third is formatted into the message.
    if (initialResult.first) {
        val isSelected = initialResult.second
        val message = String.format(
            if (isSelected) resumedFragment.requireContext().getString(R.string.favorite_item_selected) else resumedFragment.requireContext().getString(R.string.favorite_item_removed),
            initialResult.third
        )
        val onClickLabel = (if (isSelected) resumedFragment.requireContext().getString(R.string.view_favorite) else resumedFragment.requireContext().getString(R.string.undo))
        val snackbarResult = resumedFragment.rewardHandle.showSnackbar(message, onClickLabel, SnackbarDuration.Short)
        // showSnackbar suspends until the snackbar leaves; only a tapped action dismisses it and
        // forwards the selected flag.
        if (snackbarResult == SnackbarResult.ActionPerformed) {
            resumedFragment.rewardHandle.currentSnackbarData?.dismiss()
            resumedFragment.pagerAdapter.callback.invoke(initialResult.second)
        }
    }
}
