package app.ui.callbacks2

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What ActivityResultHandler kind 0 launches when the payment sheet comes back with an error (in no file, written
 * from that call): the error on the loyalty screen's snackbar host, replacing one that shows, until dismissed.
 */
class SubGroupOption(
    private val fragment: LoyaltyFragment,
    private val message: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scrollState.currentSnackbarData?.dismiss()
        fragment.scrollState.showSnackbar(message, fragment.getString(R.string.error_snackbar_label), SnackbarDuration.Indefinite)
    }
}
