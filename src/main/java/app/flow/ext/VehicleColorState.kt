package app.flow.ext

import app.menu.ui.ValidatedField

/** The text of the vehicle colour field; valid once it is filled in. */
class VehicleColorState : ValidatedField(validator = { it.isNotBlank() })
