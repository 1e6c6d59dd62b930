/*
 * Lays out a confirmation question through runtime.inComposition with the given composer: a
 * heading in the theme's h6 style, a plain subtitle, a full-width confirm button and a full-width
 * text button below it. Holds no state of its own: the loading flag, texts and handlers are read
 * as passed on each call, and each handler runs only from its own button's click.
 */
package R4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import Z4.ConfirmButtonColors

/** The account details' confirmation modals (AddressBottomSheet's delete and discard-changes questions). */
object ConfirmationModals {
    /** A question: [title], [subtitle], a confirm button in [colors] and a dismiss button; [loading] shows progress in place of the confirm text. */
    @JvmStatic
    fun ConfirmationModal(
        title: String, subtitle: String, confirmText: String, dismissText: String, colors: ConfirmButtonColors,
        onConfirm: () -> Unit, loading: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int, default: Int,
    ) = runtime.inComposition(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            Text(subtitle)
            // Only the background comes from colors.color; the content colour is fixed to white,
            // so the label and spinner stay white for any colors passed.
            Button(onClick = onConfirm, Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = colors.color, contentColor = Color.White)) {
                if (loading) CircularProgressIndicator() else Text(confirmText)
            }
            TextButton(onClick = onDismiss, Modifier.fillMaxWidth()) { Text(dismissText) }
        }
    }
}
