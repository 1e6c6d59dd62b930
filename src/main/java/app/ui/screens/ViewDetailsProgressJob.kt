package app.ui.screens

import androidx.compose.material.SnackbarDuration
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/**
 * Dismisses the snackbar currently shown, then shows the generic error message with its
 * action label until it is dismissed.
 */
suspend fun ViewDetailsFragment.viewDetailsProgressJob() {
    // Dismissing first lets the error replace the visible snackbar instead of waiting behind it.
    pendingCallbacks.currentSnackbarData?.dismiss()
    pendingCallbacks.showSnackbar(getErrorText().genericErrorMessage, getErrorText().genericErrorAction, SnackbarDuration.Indefinite)
}

/** [viewDetailsProgressJob] as the coroutine SwitchFunction0 kind 16 launches on the fragment's scope. */
class ViewDetailsProgressJob(
    private val fragment: ViewDetailsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.viewDetailsProgressJob()
}
