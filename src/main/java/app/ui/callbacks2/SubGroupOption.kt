package app.ui.callbacks2

import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loyalty screen's message after the payment sheet failed (ActivityResultHandler kind 0 launches it), written
 * from that call: the snackbar showing is closed, then [message] shows on the screen's snackbar host.
 */
class SubGroupOption(
    private val fragment: LoyaltyFragment,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scrollState.currentSnackbarData?.dismiss()
        fragment.scrollState.showSnackbar(message)
    }
}
