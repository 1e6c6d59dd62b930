/*
 * Text-change callback for the two registration inputs: index picks which input receives the text,
 * then that input is validated, result flags are cleared and the button's enabled state is
 * recomputed from the whole form.
 */
package app.registration.ui

import app.model2.RegistrationScreenContentDto

class FieldChangeHandler(
	val registrationScreenContent: RegistrationScreenContentDto,
	val index: Int
) : (String) -> Unit {
	override fun invoke(string0: String) {
		when (index) {
			// Index 0 writes to secondInput and clears only isFailure, leaving isSuccess as it
			// was.
			0 -> {
				registrationScreenContent.form.secondInput.updateText(string0)
				registrationScreenContent.form.secondInput.validate()
				registrationScreenContent.viewModel.isFailure.value = false
				registrationScreenContent.viewModel.isButtonEnabled.value =
					registrationScreenContent.viewModel.validateForm()
			}
			else -> {
				// Any other index writes to firstInput and clears both isSuccess and isFailure.
				registrationScreenContent.form.firstInput.updateText(string0)
				registrationScreenContent.form.firstInput.validate()
				registrationScreenContent.viewModel.isSuccess.value = false
				registrationScreenContent.viewModel.isFailure.value = false
				registrationScreenContent.viewModel.isButtonEnabled.value =
					registrationScreenContent.viewModel.validateForm()
			}
		}
	}
}
