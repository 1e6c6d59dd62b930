package app.onboarding

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.AppSnackbarHost
import app.verification.PhoneVerificationViewModel
import com.welriro.welriro.android.app.R

/** The code step's snackbar host with its action (`h`, as PhoneNumberFieldContent calls it). */
object PhoneFieldSnackbars {
    @Composable
    fun h(hostState: SnackbarHostState, modifier: Modifier = Modifier, onDone: () -> Unit) {
        AppSnackbarHost(hostState, modifier = modifier, onDismiss = onDone)
    }
}

/** The row showing the messages of [state]; its action runs [onClick]. */
@Composable
fun StateRow(state: SnackbarHostState, modifier: Modifier, onClick: () -> Unit) {
    AppSnackbarHost(state, modifier = modifier, onDismiss = onClick)
}

/** Closes the message [state] shows. */
fun onStateClick(state: SnackbarHostState) {
    state.currentSnackbarData?.dismiss()
}

/** The error message's action: it closes and the code is sent again for verification. */
fun onFieldDone(viewModel: PhoneVerificationViewModel, code: String, onContinue: () -> Unit, state: SnackbarHostState) {
    state.currentSnackbarData?.dismiss()
    onContinueClick(viewModel, code, onContinue)
}

/** Verifies [code]; [onContinue] runs once the server confirms it. */
fun onContinueClick(viewModel: PhoneVerificationViewModel, code: String, onContinue: () -> Unit) {
    viewModel.verifyCode(code, onContinue)
}

/** The continue button's label: a progress circle while the code is checked. */
@Composable
fun ContinueButtonLabel(viewModel: PhoneVerificationViewModel) {
    if (viewModel.loadingState.value) CircularProgressIndicator() else Text(stringResource(R.string.label_continue))
}
