/*
 * Calls ConstrainedLayout.userFormContent with the stored form, style, focus manager and both
 * snackbar states, and ignores the flags it is called with.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.model.UserFormDto
import app.ui.callbacks.ContentStyle
import app.ui.forms.ConstrainedLayout

data class AddressScreenLambda(
	private val userForm: UserFormDto,
	private val contentStyle: ContentStyle,
	private val controller: androidx.compose.ui.focus.FocusManager,
	private val snackbarHostState: androidx.compose.material.SnackbarHostState,
	private val secondSnackbarHostState: androidx.compose.material.SnackbarHostState,
	private val changed: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, flags: Int) {
		// The stored changed value gets bit 0x1 forced on before updateChangedFlags, so a stored 0
		// becomes 1 and a stored 6 becomes 7.
		val updatedChanged = updateChangedFlags(changed or 0x1)
		ConstrainedLayout.userFormContent(
			userForm,
			contentStyle,
			controller,
			snackbarHostState,
			secondSnackbarHostState,
			composer,
			updatedChanged,
		)
	}
}
