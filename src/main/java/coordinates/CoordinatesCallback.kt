package coordinates

/** A registration field's position recorder under the name RegistrationFormLambda gives it: positions.PositionCallback. */
typealias CoordinatesCallback = positions.PositionCallback
