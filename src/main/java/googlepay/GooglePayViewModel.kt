package googlepay

/** The activity's payment view model, as the payment method list asks for it (Google Pay's readiness). */
typealias GooglePayViewModel = paymentui.PaymentViewModel
