package app.reorder

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarResult
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The order history's fixed lambdas, written from the first commit's history body (ScreenContentLambda3). */
object OrderHistoryLambdas {
    /** The history's sheet may take any value (it holds nothing to keep). */
    @JvmField
    val confirmSheetValueChange: (ModalBottomSheetValue) -> Boolean = { true }
}

/** The history's error [message] on its error snackbar, with [label] as its action, which asks for the history again. */
class ShowErrorSnackbarCoroutine(
    private val fragment: OrderHistoryFragment,
    private val message: String,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.screenSource.showSnackbar(message, label) == SnackbarResult.ActionPerformed) {
            fragment.orderHistoryViewModel.refreshOrderHistory()
        }
    }
}
