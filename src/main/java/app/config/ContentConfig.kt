package app.config

/**
 * The payment list's texts (the payment processor's and the QR code's fine print) under the name
 * the list's lowered pieces give them: the dynamic texts' PaymentDetailsDynamicText.
 */
typealias ContentConfig = app.dynamictext.PaymentDetailsDynamicText
