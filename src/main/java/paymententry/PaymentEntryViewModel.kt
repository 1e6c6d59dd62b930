package paymententry

/** The card entry view model (the Braintree card form and its recaptcha check) under this name. */
typealias PaymentEntryViewModel = paymentui.PaymentViewModel
