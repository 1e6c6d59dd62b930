package app.ui.lazylist

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment

suspend fun PaymentMethodListFragment.showProgressSnackbar() {
    // Dismiss the snackbar currently shown, if any
    snackbarHostState.currentSnackbarData?.dismiss()

    // With an Indefinite duration the snackbar stays until it is dismissed, and this call suspends
    // until then.
    snackbarHostState.showSnackbar(
            message = errorText().genericErrorMessage,
            actionLabel = errorText().genericErrorAction,
            duration = SnackbarDuration.Indefinite
    )
}

/** The payment list's snackbar host, under the name [showProgressSnackbar] reads. */
val PaymentMethodListFragment.snackbarHostState: androidx.compose.material.SnackbarHostState get() = hostState

/** The generic error texts, under the name [showProgressSnackbar] reads. */
fun PaymentMethodListFragment.errorText() = errorDynamicText

/** The coroutine that shows [showProgressSnackbar] on [fragment] (app.ui.callbacks.ActionCallback kind 12 launches it). */
class ShowProgressSnackbarCoroutine(
    private val fragment: PaymentMethodListFragment,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = fragment.showProgressSnackbar()
}
