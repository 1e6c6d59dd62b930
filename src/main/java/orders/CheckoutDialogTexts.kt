package orders

/** The texts of the checkout's dialogs: missing information, the alert, an expired payment, an error and a retry. */
data class CheckoutDialogTexts(
    val missingInfoTitle: String? = null,
    val missingInfoMessage: String? = null,
    val missingInfoActionText: String? = null,
    val alertTitle: String? = null,
    val alertMessage: String? = null,
    val alertConfirmText: String? = null,
    val alertCancelText: String? = null,
    val alertNeutralText: String? = null,
    val paymentExpiredTitle: String? = null,
    val paymentExpiredMessage: String? = null,
    val paymentExpiredConfirmText: String? = null,
    val paymentExpiredCancelText: String? = null,
    val errorTitle: String? = null,
    val errorMessage: String? = null,
    val retryTitle: String? = null,
    val retryMessage: String? = null,
)
