/*
 * Four-string callback that builds a CreditCardDetails from the entered card fields and submits it
 * through the fragment's view model.
 */
package app.ui.compose3

import app.payments.braintree.CreditCardDetails
import com.welriro.welriro.android.app.ui.payment.fragments.PaymentFragment

class PaymentSubmitLambda(
		private val frag: PaymentFragment,
):(
		String,
		String,
		String,
		String,
)->Unit{
	override fun invoke(
			cardNumber: String,
			cvv: String,
			zipCode: String,
			expiryDate: String,
	) {
		// The constructor takes the expiry date before the zip code, which differs from this
		// method's parameter order, and gets null as its last argument; EmptyLambda discards the
		// callback's argument.
		frag.viewModel.submitCard(
			CreditCardDetails(
				cardNumber,
				cvv,
				expiryDate,
				zipCode,
				null
			),
			EmptyLambda
		)
	}
}
