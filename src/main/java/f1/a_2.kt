/** Bridge: the shrunk name of the dialog's DisposableEffect result (compose-ui's Dialog): disposed, the dialog is dismissed. */
package f1

import androidx.compose.runtime.DisposableEffectResult

class a_2(private val dialog: android.app.Dialog) : DisposableEffectResult {
    override fun dispose() = dialog.dismiss()
}
