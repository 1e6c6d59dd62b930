/*
 * Holds an enabled flag and a callback, and passes both to IconButton.Content when invoked as a
 * composable.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import app.ui.compose4.IconButton

class FormContentWrapper(
	val isEnabled: Boolean,
	val content: () -> Unit,
) {
	@Composable
	operator fun invoke() {
		IconButton.Content(
			isEnabled,
			content
		)
	}
}
