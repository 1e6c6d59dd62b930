/*
 * Three zero-argument click actions chosen by kind, each casting its four captures on every call.
 * Two of them launch a coroutine in the captured scope and return at once. The third routes the
 * current checkout prompt to the handler by ordinal and then dismisses the shown snackbar.
 */
package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import app.cart5.CartViewModel
import app.checkout.model.CheckoutPromptType
import app.checkout.prompt.PromptActionHandler
import app.reorder.details.ReorderItemsSuspend
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Click actions that launch work or handle the current prompt; [kind] selects the body.
 */
class DeferredActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Launches the item loading in the captured scope.
                val items = fourth as ArrayList<*>
                val listState = second as androidx.compose.foundation.lazy.LazyListState
                val cartViewModel = third as CartViewModel
                val itemsLoad = ItemsLoadSuspendLambda(listState, cartViewModel, items, null)
                (first as kotlinx.coroutines.CoroutineScope).launch(block = itemsLoad as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            1 -> {
                // Handles the prompt by its position in the enum, then dismisses the shown snackbar.
                val handler = first as PromptActionHandler
                val ordinal = (handler.currentPrompt.value as CheckoutPromptType).ordinal
                // Ordinal 0 dismisses, 1 confirms and 3 submits with the captured text and
                // callback; ordinal 2 and any later one do nothing, so reordering the enum changes
                // which action runs.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 3) {
                            handler.submitPrompt(second as String, third as Function0<*>)
                        }
                    } else {
                        handler.confirmPrompt()
                    }
                } else {
                    handler.dismissPrompt()
                }
                // The snackbar is dismissed after every ordinal; when none is shown the data is
                // null and nothing happens.
                val snackbarData = (fourth as androidx.compose.material.SnackbarHostState).currentSnackbarData
                snackbarData?.dismiss()
            }
            else -> {
                // Re-orders the selected order in the captured scope.
                val fragment = third as OrderHistoryFragment
                val bottomSheetState = fourth as androidx.compose.material.ModalBottomSheetState
                val serviceType = second as ServiceType
                val reorder = ReorderItemsSuspend(serviceType, fragment, bottomSheetState, null)
                (first as kotlinx.coroutines.CoroutineScope).launch(block = reorder as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }
        return Unit
    }
}
