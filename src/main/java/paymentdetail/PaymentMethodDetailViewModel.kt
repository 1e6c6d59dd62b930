package paymentdetail

/** The payment method detail fragment's name for its view model. */
typealias PaymentMethodDetailViewModel = app.payment.flow.PaymentViewModel
