package checkout

import app.checkout.compose.favoriteSnackbarSuspend
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The order confirmation's favourite result shown (app/bridge/LambdaDispatcher kind 7 launches it on the fragment's
 * scope): the first commit's favoriteSnackbarSuspend with the (added, removed, name) result.
 */
class OrderConfirmationJob(
    private val fragment: OrderConfirmationFragment,
    private val result: Triple<*, *, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        favoriteSnackbarSuspend(fragment, result as Triple<Boolean, Boolean, String>)
}
