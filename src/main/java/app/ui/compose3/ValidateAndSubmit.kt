/*
 * Zero-argument action that passes the texts of the card number, CVV, zip code and expiry date
 * states to a submit callback.
 */
package app.ui.compose3

import app.ui.compose4.CardNumberState
import app.ui.compose4.CurrentExpiryDate
import app.ui.compose4.CvvState
import app.ui.compose4.ZipCodeState

class ValidateAndSubmit(
		private val onSubmit: (
				cardNumber: String,
				cvvValue: String,
				zipCodeValue: String,
				expiryDateValue: String,
		)->Unit,
		private val cardNumberSource: CardNumberState,
		private val cvvSource: CvvState,
		private val zipCodeSource: ZipCodeState,
		private val expiryDateSource: CurrentExpiryDate,
):()->Unit {
	override operator fun invoke() {
		// The texts are read on each call, so the latest input is sent, in PaymentSubmitLambda's
		// parameter order.
		onSubmit(
			cardNumberSource.text,
			cvvSource.text,
			zipCodeSource.text,
			expiryDateSource.text
		)
	}
}
