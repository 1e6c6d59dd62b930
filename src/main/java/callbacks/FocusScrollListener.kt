package callbacks

/** A registration field's focus handler under the name RegistrationFormLambda gives it: app.ui.lambdas2.FocusChangeScroller. */
typealias FocusScrollListener = app.ui.lambdas2.FocusChangeScroller
