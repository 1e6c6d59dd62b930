package app.constants

/** Card brands as the server names them, in lower case. */
object PaymentTypeKeys {
    const val KEY_VISA = "visa"
    const val KEY_DISCOVER = "discover"
    const val KEY_AMERICAN_EXPRESS = "american express"
    const val KEY_AMEX = "amex"
    const val KEY_MASTERCARD = "mastercard"
    const val KEY_GIFT_CARD = "gift card"
    const val KEY_CASH = "cash"
    const val KEY_JCB = "jcb"
    const val KEY_UNIONPAY = "unionpay"
    const val KEY_DINERS = "diners club"
}
