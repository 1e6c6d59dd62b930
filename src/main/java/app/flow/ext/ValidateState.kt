/*
 * Groups the name, last-name, email and phone states, two nullable vehicle states and a
 * text-message flag into one value.
 */
package app.flow.ext

import app.menu.ui.EmailState
import app.menu.ui.NameState
import app.menu.ui.PhoneNumberState

data class ValidateState(
	val nameState: NameState,
	val lastNameState: NameState,
	val emailState: EmailState,
	val phoneNumberState: PhoneNumberState,
	val vehicleColorState: VehicleColorState?,
	val vehicleState: VehicleState?,
	val textMessageUpdate: Boolean,
)
