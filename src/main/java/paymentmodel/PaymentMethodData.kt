package paymentmodel

/** A payment method as the payment screens pass it to each other. */
typealias PaymentMethodData = app.payment.model.ListItem
