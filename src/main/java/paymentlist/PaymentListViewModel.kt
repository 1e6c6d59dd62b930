package paymentlist

/** The component graph's name for the payment method detail's view model. */
typealias PaymentListViewModel = app.payment.flow.PaymentViewModel
