package app.payment.model2

/**
 * The payment method that the card sheet hands back under "PAYMENT_METHOD": the payment code only
 * passes it on, so any Parcelable stands for it.
 */
typealias CardInfo = android.os.Parcelable
