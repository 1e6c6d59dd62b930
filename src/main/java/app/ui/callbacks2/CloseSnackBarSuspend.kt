/*
 * A suspend function object for a LoyaltyFragment: it ignores the scope it is given, dismisses
 * whatever snackbar the fragment's scrollState holds, then shows the message with a close action
 * and suspends until that snackbar is dismissed.
 */
package app.ui.callbacks2

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import kotlinx.coroutines.CoroutineScope

// Replaces the snackbar that is showing with one that stays until it is closed.
class CloseSnackBarSuspend(
    @JvmField val fragment: LoyaltyFragment,
    @JvmField val message: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.fragment
        fragment.scrollState.currentSnackbarData?.dismiss()
        fragment.scrollState.showSnackbar(
            message,
            fragment.getString(R.string.snack_bar_close),
            SnackbarDuration.Indefinite,
        )
    }
}
