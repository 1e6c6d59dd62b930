/*
 * Forwards the confirm and cancel callbacks, the confirm-enabled flag and the Modifier held in
 * composerActivityPortal to SharedComposables.ConfirmCancelButtons unchanged.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ToolbarWrapperContent(private val onConfirm: () -> Unit, private val onCancel: () -> Unit, private val confirmEnabled: Boolean, private val composerActivityPortal: Modifier) {

	@Composable
	internal operator fun invoke() {
		SharedComposables.ConfirmCancelButtons(onConfirm, onCancel, confirmEnabled, composerActivityPortal)
	}
}
