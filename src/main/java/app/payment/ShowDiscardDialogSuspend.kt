package app.payment

import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the view model's error messages and shows each one in a snackbar
 */
private suspend fun PaymentMethodDetailFragment.showDiscardDialogSuspend() {
    val handler: FlowCollector<Any?> = SnackbarErrorHandler(
        kind = 0,
        payload = this
    )
    // Suspends until the events flow completes or the calling coroutine is cancelled.
    viewModel.events.collect(handler)
}
