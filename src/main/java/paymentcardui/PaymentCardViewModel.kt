package paymentcardui

/** The component graph's name for the payment method list's view model. */
typealias PaymentCardViewModel = app.payment.viewmodel.PaymentViewModel
