/*
 * Holds the display strings for checkout errors and prompts, as title and message pairs covering
 * missing information, vehicle, text message, payment, gift card, push opt-in and phone
 * verification cases.
 */
package app.loyalty2

data class CheckoutErrorTexts(
    val titleMissingInformation: String,
    val subTitleMissingInformation: String,
    val titleVehicleInformation: String,
    val msgVehicleInformation: String,
    val titleTextMessage: String,
    val msgTextMessage: String,
    val titleNoPayment: String,
    val msgNoPayment: String,
    val titlePaymentExpired: String,
    val msgPaymentExpired: String,
    val titleGPayGiftCardError: String,
    val msgGPayGiftCardError: String,
    val headerPushOptIn: String,
    val subHeaderPushOptIn: String,
    val headerMsgPhoneVerificationRequired: String,
    val msgPhoneVerificationRequired: String,
)
