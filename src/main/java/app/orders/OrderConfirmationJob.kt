package app.orders

import app.checkout.compose.IndefiniteSnackbarShower
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The order confirmation's failed step told (SwitchFunction0 kind 8 launches it and hides the progress): the
 * generic error shown until it is dismissed, as the first commit's IndefiniteSnackbarShower shows it.
 */
class OrderConfirmationJob(
    private val fragment: OrderConfirmationFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = IndefiniteSnackbarShower(fragment).show()
}
