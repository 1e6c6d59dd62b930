package app.ui.lambdas2

/** The payment list's entry, under the name ViewActionLambda gives it. */
typealias PaymentMethodItem = app.payment.model.ListItem
