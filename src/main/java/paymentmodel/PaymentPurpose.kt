package paymentmodel

/** Why a payment screen is open, as its arguments name it. */
typealias PaymentPurpose = app.payment.model.ListScope
