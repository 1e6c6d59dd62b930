package app.ui.lambdas2

/** A registration field's focus handler under the name RegistrationFormLambda gives it: app.ui.lambdas2.FocusChangeScroller. */
typealias FocusScrollHandler = app.ui.lambdas2.FocusChangeScroller
