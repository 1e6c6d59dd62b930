package paymentui

/** The payment view model under the name the component graph binds it by. */
typealias PaymentViewModel = app.payment2.PaymentViewModel
