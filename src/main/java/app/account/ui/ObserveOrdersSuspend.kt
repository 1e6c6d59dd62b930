package app.account.ui

import app.flow.ext.SwipeDragCallback
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment

// Shows each error message emitted by the view model in a snackbar
suspend fun observeOrdersSuspend(fragment: ContactSupportFragment) {
    val errorMessage = fragment.viewModel.errorMessage
    // Null and blank messages are dropped by showErrorSnackbarSuspend.
    SwipeDragCallback.collectFlow(errorMessage) { message -> showErrorSnackbarSuspend(fragment, message) }
}
