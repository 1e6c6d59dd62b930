package paymentfields

import app.menu.ui.ValidatedField
import app.ui.compose4.CardNumberValidator
import app.ui.compose4.CvvValidator
import app.ui.compose4.ZipCodeValidator

/*
 * The add-card form's field states, in no file of the first commit: written from their calls
 * (addpayment: AddPaymentScreen creates them, PaymentFormActions and SubmitPaymentAction read their
 * text), each a ValidatedField with the add-card check of app.ui.compose4.
 */

/** The card number (at most 19 digits). */
class CardNumberState : ValidatedField(validator = CardNumberValidator.instance)

/** The card's CVV. */
class CvvState : ValidatedField(validator = CvvValidator.instance)

/** The billing ZIP code. */
class ZipState : ValidatedField(validator = ZipCodeValidator.instance)

/** The expiry (MMYY, not before the month of the calendar it is made with): the form's CurrentExpiryDate. */
typealias ExpiryDateState = app.ui.compose4.CurrentExpiryDate
