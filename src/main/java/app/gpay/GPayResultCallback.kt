/*
 * Maps the ready-to-pay answer onto the Compose states: ready sets canPayWithGPay to true and the
 * UI state to DATA, while not ready logs the error and sets ERROR without changing canPayWithGPay.
 */
package app.gpay

import androidx.compose.runtime.MutableState as u0_2
import app.constants.LoadState
import com.welriro.welriro.android.app.util.LogUtil

internal class GPayResultCallback(
    private val canPayWithGPay: u0_2<Boolean>,
    private val uiState: u0_2<LoadState>
) {
    fun reportResult(isReady: Boolean, error: Exception?) {
        if (isReady) {
            canPayWithGPay.value = isReady
            uiState.value = LoadState.DATA
        } else {
            LogUtil.e(TAG, "No user is logged in to the device.", error)
            uiState.value = LoadState.ERROR
        }
    }
}
