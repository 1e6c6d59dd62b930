package app.flow.ext

import app.menu.ui.ValidatedField

/** The text of the vehicle (make and model) field; valid once it is filled in. */
class VehicleState : ValidatedField(validator = { it.isNotBlank() })
