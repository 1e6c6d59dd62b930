package app.account.ui

import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment

// Shows each error message emitted by the view model in a snackbar
suspend fun observeOrdersSuspend(fragment: ContactSupportFragment) {
    val errorMessage = fragment.viewModel.events
    // Null and blank messages are dropped by showErrorSnackbarSuspend.
    errorMessage.collect { message -> showErrorSnackbarSuspend(fragment, message) }
}
