/*
 * Runs three steps in a fixed order: both snackbar states go to ConstrainedLayout.reset, then the
 * focus manager goes to FocusManager.a, and only then does onSubmit receive the stored userForm.
 */
package app.ui.screens

import app.model.UserFormDto
import app.ui.forms.ConstrainedLayout
import app.ui.lambdas2.ValueCallback

data class AddressClearLambda(
    private val firstSnackbarState: androidx.compose.material.SnackbarHostState,
    private val secondSnackbarState: androidx.compose.material.SnackbarHostState,
    private val controller: androidx.compose.ui.focus.FocusManager,
    private val onSubmit: ValueCallback,
    private val userForm: UserFormDto,
) : Function0<Unit> {

	override fun invoke() {
		ConstrainedLayout.reset(firstSnackbarState)
		ConstrainedLayout.reset(secondSnackbarState)

		androidx.compose.ui.focus.FocusManager.a(controller)

		onSubmit.invoke(userForm)
	}
}
