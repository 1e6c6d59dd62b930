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
