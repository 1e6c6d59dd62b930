package payment

/** The loyalty screen's payment view model: the activity's card entry view model. */
typealias PaymentViewModel = paymentui.PaymentViewModel
