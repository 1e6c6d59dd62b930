package payloy

import accounts.StartedApp
import app.model.UpdateUserDefaultPaymentApiRequest
import app.model2.RegistrationApiResponse
import app.payment.api.RecaptchaBody
import kotlinx.coroutines.runBlocking

/**
 * The server holds a card for [user] (visa •••• 4111) and cards are the user's payment type, so that card is the
 * default, as if set on another device before signing in: an order needs a payment method.
 */
internal fun StartedApp.cardOnFile(user: RegistrationApiResponse) = runBlocking {
    service.addBraintreeCreditCard(user.id.toString(), user.accessToken!!, "nonce-4111", RecaptchaBody(""))
    service.updateUserDefaultPayment(user.id, UpdateUserDefaultPaymentApiRequest(user.accessToken, user.firstName, user.lastName, user.email, user.phone, "card"))
}
