package paymentlist

/** The payment method list fragment's name for its view model. */
typealias PaymentMethodsViewModel = app.payment.viewmodel.PaymentViewModel
