/*
 * Stores the Google Pay ready answer in the boolean state and sets the load state to DATA, whether
 * the answer is true or false.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import app.constants.LoadState
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

internal class ToggleStateListener(
    private val booleanState: MutableState<Boolean>,
    private val uiState: MutableState<LoadState>
) : GooglePayPaymentMethodLauncher.ReadyCallback {

    override fun onReady(status: Boolean) {
        booleanState.value = status
        uiState.value = LoadState.DATA
    }
}
