package fields

/** A registration field's position recorder under the name RegistrationFormLambda gives it: positions.PositionCallback. */
typealias LayoutPositionCallback = positions.PositionCallback
