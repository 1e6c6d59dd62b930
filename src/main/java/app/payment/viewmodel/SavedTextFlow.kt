package app.payment.viewmodel

/** The user's default payment method type, once per preferences emission. */
internal typealias SavedTextFlow = com.welriro.welriro.android.app.ui.payment.viewmodel.list.DefaultPaymentMethodFlow
internal typealias DefaultRequestFlow = com.welriro.welriro.android.app.ui.payment.viewmodel.list.DefaultPaymentMethodFlow
