package paymentmethods

/** A payment method the checkout pays with: an item of the payment list, which hands its choice back as one. */
typealias PaymentMethod = app.payment.model.ListItem

/** A saved card: the payment list's card item (its brand and last four digits). */
typealias CardPaymentMethod = app.payment.model.CardPaymentUIModel
