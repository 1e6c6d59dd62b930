package app.payment.flow

/** The user's default payment method type, once per preferences emission. */
internal typealias PaymentMethodsFlow = com.welriro.welriro.android.app.ui.payment.viewmodel.list.DefaultPaymentMethodFlow
