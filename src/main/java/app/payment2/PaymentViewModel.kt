package app.payment2

/** The payment view model, under the name the component graph binds it by (paymentui). */
typealias PaymentViewModel = paymentui.PaymentViewModel
