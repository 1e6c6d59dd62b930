package paymentflow

/** The card entry view model (the Braintree card form and its recaptcha check) under this name. */
typealias PaymentViewModel = paymentui.PaymentViewModel
